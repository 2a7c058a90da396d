package com.dravenix.bussiness.ticket.movie.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.R;
import com.dravenix.bussiness.ticket.movie.activity.MovieInfoActivity;
import com.dravenix.bussiness.ticket.movie.bean.ExtendMovieDetaiBean;
import com.dravenix.bussiness.ticket.movie.bean.MovieDetailBean;
import com.dravenix.bussiness.ticket.movie.bean.MovieHotCommensBean;
import com.dravenix.bussiness.ticket.movie.bean.MovieInfoBean;
import com.dravenix.bussiness.ticket.movie.details.bean.MovieDetailsHotTopicsBean;
import com.dravenix.bussiness.ticket.movie.widget.MovieContentTabFlipper;

import java.util.List;

/**
 * The movie page's list: one row, the basic/interpretation tabs, filled from the parts of the
 * movie's data as each request answers. The row is there once the movie's info has come.
 */
public class MovieDetailAdapter extends RecyclerView.Adapter<MovieDetailAdapter.Holder> {

    /** What the page has loaded so far; a part is null until its answer comes. */
    public static class MovieDetailData {
        public MovieInfoBean movieInfo;
        public ExtendMovieDetaiBean extendDetail;
        public MovieHotCommensBean hotComments;
        public MovieDetailsHotTopicsBean hotTopics;
        public List<?> votes;
        public MovieDetailBean movieDetail;
        public String movieId;
    }

    static class Holder extends RecyclerView.ViewHolder {
        final MovieContentTabFlipper flipper;

        Holder(View itemView) {
            super(itemView);
            flipper = (MovieContentTabFlipper) itemView;
        }
    }

    private final MovieInfoActivity activity;
    private final MovieDetailData data = new MovieDetailData();
    private MovieContentTabFlipper headerView;
    private boolean liveSubscribed;

    public MovieDetailAdapter(MovieInfoActivity activity, MovieInfoBean movieInfo, ExtendMovieDetaiBean extendDetail) {
        this.activity = activity;
        data.movieInfo = movieInfo;
        data.extendDetail = extendDetail;
    }

    /** Keeps the movie's detail and id once the info has loaded. */
    public void initHeader(FrameLayout rootLayout, MovieDetailBean movieDetail, String movieId) {
        data.movieDetail = movieDetail;
        data.movieId = movieId;
        notifyDataSetChanged();
    }

    /** Takes one loaded part, by its kind; other kinds are ignored. */
    public void addData(Object part) {
        if (part instanceof MovieInfoBean) {
            data.movieInfo = (MovieInfoBean) part;
        } else if (part instanceof ExtendMovieDetaiBean) {
            data.extendDetail = (ExtendMovieDetaiBean) part;
        } else if (part instanceof MovieHotCommensBean) {
            data.hotComments = (MovieHotCommensBean) part;
        } else if (part instanceof MovieDetailsHotTopicsBean) {
            data.hotTopics = (MovieDetailsHotTopicsBean) part;
        } else if (part instanceof List) {
            data.votes = (List<?>) part;
        } else {
            return;
        }
        notifyDataSetChanged();
    }

    public MovieDetailData getDetailData() {
        return data;
    }

    /** The tabs row, or null before it is first shown. */
    public MovieContentTabFlipper getHeaderView() {
        return headerView;
    }

    public MovieContentTabFlipper getTabFlipper() {
        return headerView;
    }

    public void setLiveSubscribed(boolean subscribed) {
        liveSubscribed = subscribed;
    }

    @Override
    public int getItemCount() {
        return data.movieInfo == null ? 0 : 1;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.movie_detail_tabs, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        headerView = holder.flipper;
        headerView.setValue(activity, data);
        if (headerView.getVideoView() != null) {
            headerView.getVideoView().updateLiveSubscribe(liveSubscribed);
        }
    }
}
