package com.dravenix.adapter;

import android.view.View;
import android.widget.FrameLayout;

import com.frame.activity.FrameApplication;

/** Skip button of the movie guide overlay: the movie's guide is not shown again, and it closes. */
public class SkipClickListener implements View.OnClickListener {
    private final MovieInfoRecyclerAdapter adapter;
    private final String movieId;
    private final FrameLayout root;

    public SkipClickListener(MovieInfoRecyclerAdapter adapter, String movieId, FrameLayout root) {
        this.adapter = adapter;
        this.movieId = movieId;
        this.root = root;
    }

    @Override
    public void onClick(View v) {
        FrameApplication.getInstance().getPrefs().putBoolean("movie_guide_skip" + movieId, true);
        root.removeView(adapter.activity.guideView);
        adapter.activity.guideShowing = false;
    }
}
