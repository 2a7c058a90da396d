/*
 * Feeds selection-page movie items into MovieListAdapter2, with the first page passed through the
 * constructor and each further page through addData. Both go through the base class's addAll, so
 * rendering is left wholly to that base class.
 */
package com.dravenix.bussiness.home.selectmovie.adapter;

import android.content.Context;

import com.dravenix.adapter.MovieListAdapter2;
import com.dravenix.bussiness.home.selectmovie.bean.SelectMovieListBean;

import java.util.List;

/** The selection page's movies, shown as the movie filter's results are. */
public class SelectMovieAdapter extends MovieListAdapter2 {

    public SelectMovieAdapter(Context context, List<SelectMovieListBean.MovieItem> items) {
        super(context);
        addAll(items);
    }

    public void addData(List<SelectMovieListBean.MovieItem> items) {
        addAll(items);
    }
}
