package com.dravenix.listener;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll events of a movie list: a scroll down past a few pixels hides the page's bar (onHide),
 * a scroll up shows it again (onShow); when the last row comes into view the list is at its bottom
 * (onBottom) and asks for its next page (onLoadNextPage, with that row).
 */
public abstract class ChooseMovieRecyclerViewScrollListener extends RecyclerView.OnScrollListener {

    private static final int HIDE_THRESHOLD = 20;
    private int scrolledDistance;
    private boolean barVisible = true;

    public abstract void onHide();

    public abstract void onShow();

    public abstract void onInterceptScrolled(RecyclerView recyclerView, int dx, int dy);

    public abstract void onBottom();

    public void onLoadNextPage(View view) {
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        onInterceptScrolled(recyclerView, dx, dy);
        if (barVisible && scrolledDistance > HIDE_THRESHOLD) {
            onHide();
            barVisible = false;
            scrolledDistance = 0;
        } else if (!barVisible && scrolledDistance < -HIDE_THRESHOLD) {
            onShow();
            barVisible = true;
            scrolledDistance = 0;
        }
        if ((barVisible && dy > 0) || (!barVisible && dy < 0)) {
            scrolledDistance += dy;
        }
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (dy > 0 && manager instanceof LinearLayoutManager) {
            int last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
            if (last != RecyclerView.NO_POSITION && last >= manager.getItemCount() - 1) {
                onBottom();
                onLoadNextPage(manager.findViewByPosition(last));
            }
        }
    }
}
