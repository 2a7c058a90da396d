package com.dravenix.bussiness.ticket.movie.widget;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list scroll listener told of each move, of the list coming to rest and of reaching its top or
 * its bottom.
 */
public abstract class RecyclerScrollListener extends RecyclerView.OnScrollListener {

    public abstract void onScrollChanged(RecyclerView recyclerView, int x, int y);

    public abstract void onScrollStopped();

    public abstract void onScrolledToBottom();

    public abstract void onScrolledToTop();

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        onScrollChanged(recyclerView, dx, dy);
        if (dy > 0 && !recyclerView.canScrollVertically(1)) {
            onScrolledToBottom();
        } else if (dy < 0 && !recyclerView.canScrollVertically(-1)) {
            onScrolledToTop();
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            onScrollStopped();
        }
    }
}
