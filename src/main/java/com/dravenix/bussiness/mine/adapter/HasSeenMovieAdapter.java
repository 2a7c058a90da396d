package com.dravenix.bussiness.mine.adapter;

import android.app.Activity;

import com.dravenix.bussiness.mine.bean.WantSeeMovieListBean;

import java.util.List;

/** The movies the user has seen, shown as the want-to-see list shows its movies. */
public class HasSeenMovieAdapter extends WantSeeMovieAdapter {

    public HasSeenMovieAdapter(Activity activity, List<WantSeeMovieListBean.MovieItem> movies) {
        super(activity, movies);
    }
}
