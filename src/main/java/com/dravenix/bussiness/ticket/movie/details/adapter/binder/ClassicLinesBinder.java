/*
 * Binds the classic-lines section. The stored line fills a text view, the title's "all" button
 * opens the classicUrl web page under the "quotes" tag, and tapping the text toggles how many
 * lines it shows. Listeners are set again on every bind, so a reused holder always acts on the
 * current item's URL.
 */
package com.dravenix.bussiness.ticket.movie.details.adapter.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravenix.R;
import com.dravenix.bussiness.ticket.movie.details.bean.MovieDetailsDataBank;
import com.dravenix.bussiness.ticket.movie.details.holder.MovieDetailsHolder;
import com.dravenix.bussiness.ticket.movie.details.widget.CommonItemTitleView;
import com.dravenix.util.WebNavigator;

/**
 * description ：经典台词 控件
 */
public class ClassicLinesBinder extends BaseMovieDetailsBinder<MovieDetailsDataBank.ClassicLines> {

    public ClassicLinesBinder(MovieDetailsHolder.OnActionListener callback) {
        super(callback);
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        return new BaseViewHolder(layoutInflater.inflate(R.layout.layout_movie_details_classics_lines, parent, false));
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, @NonNull MovieDetailsDataBank.ClassicLines classicLines) {
        CommonItemTitleView titleView = (CommonItemTitleView) baseViewHolder.getView(R.id.movie_details_classics_lines_title_view);
        titleView.setOnAllBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebNavigator.openWebPage(v.getContext(), classicLines.classicUrl, "quotes", null, true, true, true, false, "");
            }
        });
        baseViewHolder.setText(R.id.movie_details_classics_lines_content_tv, classicLines.classicLine);
        baseViewHolder.getView(R.id.movie_details_classics_lines_content_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click listener is attached to the content TextView itself, so the clicked
                // view can be cast to TextView directly.
                TextView tx = (TextView) v;
                if (tx != null) {
                    // Toggles between collapsed and full text. Any limit other than 4, including
                    // the layout's initial one, becomes 4, and 4 becomes Integer.MAX_VALUE, so two
                    // taps starting from 4 lines end at 4 lines again.
                    if (tx.getMaxLines() != 4) {
                        tx.setMaxLines(4);
                    } else {
                        tx.setMaxLines(Integer.MAX_VALUE);
                    }
                }
            }
        });
    }
}
