/*
 * Binds the box-office section of the movie details list. The binder inflates one layout, and
 * convert chooses between two layouts: a ranked panel with today's and total figures, or a
 * collapsed one that shows only the total inside the title. Both the title's "all" button and the
 * figures panel open the box-office web page through WebNavigator. These listeners are attached
 * again on every bind because holders are reused.
 */
package com.dravenix.bussiness.ticket.movie.details.adapter.binder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravenix.R;
import com.dravenix.bussiness.ticket.movie.details.bean.MovieDetailsBoxOffice;
import com.dravenix.bussiness.ticket.movie.details.holder.MovieDetailsHolder;
import com.dravenix.bussiness.ticket.movie.details.widget.CommonItemTitleView;
import com.dravenix.util.WebNavigator;

public class BoxOfficeBinder extends BaseMovieDetailsBinder<MovieDetailsBoxOffice> {

    public BoxOfficeBinder(MovieDetailsHolder.OnActionListener callback) {
        super(callback);
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        return new BaseViewHolder(layoutInflater.inflate(R.layout.layout_movie_details_box_office, parent, false));
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, @NonNull MovieDetailsBoxOffice movieDetailsBoxOffice) {
        CommonItemTitleView titleView = (CommonItemTitleView) baseViewHolder.getView(R.id.movie_details_box_office_title_view);
        titleView.setOnAllBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebNavigator.openBoxOffice(v.getContext(), "", 1);
            }
        });
        baseViewHolder.getView(R.id.movie_details_box_office_content_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebNavigator.openBoxOffice(v.getContext(), null, 1);
            }
        });
        // The ranked layout needs both a positive ranking and a non-empty today figure. For
        // example, ranking 3 with today text "1.2" shows the panel, while ranking 0 or an empty
        // today text falls to the total-only branch.
        boolean hasRankStyle = movieDetailsBoxOffice.ranking > 0 && !TextUtils.isEmpty(movieDetailsBoxOffice.todayBoxDes);
        if (hasRankStyle) {
            baseViewHolder.setVisible(R.id.movie_details_box_office_content_ll, true)
                    .setText(R.id.movie_details_box_office_num1_tv, movieDetailsBoxOffice.ranking != -1 ? String.valueOf(movieDetailsBoxOffice.ranking) : "--")
                    .setText(R.id.movie_details_box_office_num2_tv, movieDetailsBoxOffice.todayBoxDes)
                    .setText(R.id.movie_details_box_office_sub_title2_tv, movieDetailsBoxOffice.todayBoxDesUnit)
                    .setText(R.id.movie_details_box_office_num3_tv, movieDetailsBoxOffice.totalBoxDes)
                    .setText(R.id.movie_details_box_office_sub_title3_tv, movieDetailsBoxOffice.totalBoxUnit);

        } else {
            // With the panel gone, the total figure and its unit are formatted into the title
            // string, so the total stays visible in the collapsed layout.
            baseViewHolder.setGone(R.id.movie_details_box_office_content_ll, true);
            titleView.setTitleTextForHtml(R.string.movie_details_box_office_title_total,
                    movieDetailsBoxOffice.totalBoxUnit, movieDetailsBoxOffice.totalBoxDes);
        }

    }
}
