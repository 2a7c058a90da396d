package com.dravenix.bussiness.ticket.movie.comment.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A vertical list whose own scrolling can be turned off (it then scrolls with its parent).
 */
public class CommentLayoutManager extends LinearLayoutManager {
    private boolean scrollEnabled = true;

    public CommentLayoutManager(Context context) {
        super(context);
    }

    public void setScrollEnabled(boolean enabled) {
        this.scrollEnabled = enabled;
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }
}
