/*
 * Binds the awards section title from the win and nomination totals, and makes the whole title
 * view open the award list for the movie. Which of three string resources is used depends on which
 * totals are positive.
 */
package com.dravenix.bussiness.ticket.movie.details.adapter.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.dravenix.R;
import com.dravenix.bussiness.ticket.movie.details.bean.MovieDetailsBasic;
import com.dravenix.bussiness.ticket.movie.details.holder.MovieDetailsHolder;
import com.dravenix.bussiness.ticket.movie.details.widget.CommonItemTitleView;
import com.dravenix.util.WebNavigator;

/**
 * @desc: 电影详情-获奖记录
 */
public class MovieAwardBinder extends BaseMovieDetailsBinder<MovieDetailsBasic.Award> {

    public MovieAwardBinder(MovieDetailsHolder.OnActionListener callback) {
        super(callback);
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseViewHolder helper, @NonNull MovieDetailsBasic.Award awards) {
        CommonItemTitleView commonItemTitleView = helper.getView(R.id.movie_details_awards_title_view);
        int winAwardsNum = awards.totalWinAward;
        int nominateAwardsNum = awards.totalNominateAward;
        // Example: 3 wins and 5 nominations use the first string with both numbers, 3 and 0 use
        // the second with 3, and 0 and 5 use the third with 5. When neither total is positive no
        // title text is set here, so the view keeps whatever text it had before.
        if (winAwardsNum > 0 && nominateAwardsNum > 0) {
            commonItemTitleView.setTitleTextForHtml(R.string.movie_details_awards_title, winAwardsNum, nominateAwardsNum);
        } else if (winAwardsNum > 0) {
            commonItemTitleView.setTitleTextForHtml(R.string.movie_details_awards_title2, winAwardsNum);
        } else if (nominateAwardsNum > 0) {
            commonItemTitleView.setTitleTextForHtml(R.string.movie_details_awards_title3, nominateAwardsNum);
        }
        // The listener sits on the title view itself rather than on an all button, and it passes
        // the Award object along with its movie id.
        commonItemTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(this, v);
                //获奖,提名记录
                WebNavigator.startAwardList(awards, v.getContext(), "", awards.movieId + "");
            }
        });
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return new BaseViewHolder(layoutInflater.inflate(R.layout.layout_movie_details_awards, viewGroup, false));
    }
}
