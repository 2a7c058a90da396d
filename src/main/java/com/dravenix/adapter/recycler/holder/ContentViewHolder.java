/*
 * Builds the view for one row of the movie page list from the row's ViewIndex. The constructor
 * picks the view once and wraps it in a CommonViewHolder. bindData refreshes only the description
 * row, and only once the adapter has the movie detail, passing along the activity's movie id. The
 * pay row is only inflated and gets no data or click handling here.
 */
package com.dravenix.adapter.recycler.holder;

import android.view.View;
import android.widget.FrameLayout;

import com.dravenix.R;
import com.dravenix.adapter.MovieInfoRecyclerAdapter;
import com.dravenix.adapter.MovieInfoRecyclerAdapter.ViewIndex;
import com.dravenix.common.recyclerview.adapter.CommonViewHolder;
import com.dravenix.common.recyclerview.adapter.ItemHolder;
import com.dravenix.mtmovie.MovieInfoActivity;
import com.dravenix.mtmovie.widgets.MovieContentDetailView;

/**
 * One row of the older movie page's list: the header row (MOVIE_DESC) shows the movie's detail,
 * the MOVIE_PAY row the buy-ticket button; the other rows have no widget here and stay empty.
 */
public class ContentViewHolder implements ItemHolder<CommonViewHolder> {
    private final MovieInfoActivity activity;
    private final MovieInfoRecyclerAdapter adapter;
    private final ViewIndex index;
    private final View contentView;
    private final CommonViewHolder holder;

    public ContentViewHolder(MovieInfoActivity activity, MovieInfoRecyclerAdapter adapter, ViewIndex index) {
        this.activity = activity;
        this.adapter = adapter;
        this.index = index;
        if (index == ViewIndex.MOVIE_DESC) {
            contentView = activity.getLayoutInflater().inflate(R.layout.item_movie_info_desc, null);
        } else if (index == ViewIndex.MOVIE_PAY) {
            contentView = activity.getLayoutInflater().inflate(R.layout.item_movie_info_pay, null);
        } else {
            // Other rows get a bare FrameLayout so every index still has a non-null view and
            // holder.
            contentView = new FrameLayout(activity);
        }
        holder = new CommonViewHolder(contentView);
    }

    public View getContentView() {
        return contentView;
    }

    @Override
    public void bindClickListeners() {
    }

    @Override
    public CommonViewHolder getHolder() {
        return holder;
    }

    @Override
    public void bindData(int position) {
        // The cast requires the root of item_movie_info_desc to be a MovieContentDetailView; a
        // null detail leaves the row as it was.
        if (index == ViewIndex.MOVIE_DESC && adapter.getMovieDetail() != null) {
            ((MovieContentDetailView) contentView).onRefreshViev(adapter.getMovieDetail(), activity.movieId);
        }
    }
}
