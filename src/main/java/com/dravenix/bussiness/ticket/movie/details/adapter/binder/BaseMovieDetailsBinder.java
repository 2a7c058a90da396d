/*
 * Common base for the movie-detail section binders. It keeps the action listener handed in by each
 * subclass and routes the default bind to an empty convert hook. Subclasses either override that
 * hook or bypass it by overriding onBindViewHolder directly.
 */
package com.dravenix.bussiness.ticket.movie.details.adapter.binder;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.dravenix.bussiness.ticket.movie.details.holder.MovieDetailsHolder;

import me.drakeet.multitype.ItemViewBinder;

/**
 * @desc: 电影详情各模块binder基类
 */
public abstract class BaseMovieDetailsBinder<T> extends ItemViewBinder<T, BaseViewHolder> {

    protected MovieDetailsHolder.OnActionListener callback;

    // 列表末尾"更多"item的id
    public static final int MORE_ITEM_ID = -100;

    public BaseMovieDetailsBinder(MovieDetailsHolder.OnActionListener callback) {
        this.callback = callback;
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseViewHolder holder, @NonNull T item) {
        convert(holder, item);
    }

    protected void convert(@NonNull BaseViewHolder holder, @NonNull T item) {
    }
}
