/*
 * Binds the extended-info section, a set of panels for media reviews, behind-the-scenes,
 * production and release, and more info. Their visibility comes from flags on
 * MovieDetailsDataBank, and their labels carry counts. Each panel click opens a page keyed by the
 * movie id, except behind-the-scenes, which opens the behindUrl web page. Visibility, text and
 * listeners are all applied again on each bind, so a reused holder matches the current item.
 */
package com.dravenix.bussiness.ticket.movie.details.adapter.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravenix.R;
import com.dravenix.bussiness.ticket.movie.details.bean.MovieDetailsDataBank;
import com.dravenix.bussiness.ticket.movie.details.holder.MovieDetailsHolder;
import com.dravenix.util.WebNavigator;

/**
 * description ：数据库
 */
public class DataBankBinder extends BaseMovieDetailsBinder<MovieDetailsDataBank> {

    public DataBankBinder(MovieDetailsHolder.OnActionListener callback) {
        super(callback);
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        return new BaseViewHolder(layoutInflater.inflate(R.layout.layout_movie_details_extend_info, parent, false));
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, @NonNull MovieDetailsDataBank dataBank) {
        //媒体评分
        baseViewHolder.setGone(R.id.movie_details_extend_media_comment_fl, true).setText(R.id.movie_details_extend_media_comment_all_tv,
                baseViewHolder.itemView.getResources().getString(R.string.movie_details_extend_media_comment_all,
                        dataBank.mediaReviewCount));
        //幕后故事
        baseViewHolder.setGone(R.id.movie_details_extend_behind_make_fl, !dataBank.isBehind);
        //制作发行
        baseViewHolder.setGone(R.id.movie_details_extend_make_release_fl, !dataBank.isCompany)
                .setText(R.id.movie_details_extend_make_release_all_tv,
                        baseViewHolder.itemView.getResources().getString(R.string.movie_details_extend_make_release_all, dataBank.companyCount));
        //更多信息
        baseViewHolder.setGone(R.id.movie_details_extend_more_info_fl, !dataBank.isCompany);
        baseViewHolder.getView(R.id.movie_details_extend_media_comment_fl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // movieId is turned into a string here and in the two listeners below, because
                // these navigator calls take the id as text.
                WebNavigator.openMediaReviews(v.getContext(), "", String.valueOf(dataBank.movieId));
            }
        });
        baseViewHolder.getView(R.id.movie_details_extend_behind_make_fl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebNavigator.openWebPage(v.getContext(),
                        dataBank.behindUrl, "behindStory", null, true, true,
                        true, false, "");
            }
        });
        baseViewHolder.getView(R.id.movie_details_extend_make_release_fl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebNavigator.openProductionCompanies(v.getContext(), "", String.valueOf(dataBank.movieId));
            }
        });
        baseViewHolder.getView(R.id.movie_details_extend_more_info_fl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebNavigator.openMoreInfo(v.getContext(), "", String.valueOf(dataBank.movieId));
            }
        });
    }
}
