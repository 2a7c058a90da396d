package com.dravenix.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A list that asks for a refresh when pulled down at its top and for more rows when scrolled to
 * its end (a footer shows while more are loading), and tells the first visible row on each scroll.
 */
public class RefreshMoreListView extends ListView implements AbsListView.OnScrollListener {

    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public interface ListViewScrollStateChanged {
        void onScrollStateChangedView(int firstPosition);
    }

    /** Pull distance (px) past which a pull at the top counts as a refresh. */
    private static final int PULL_DISTANCE = 120;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private ListViewScrollStateChanged changed;
    private final TextView footer;
    private boolean refreshing;
    private boolean neverLoadMore;
    private float downY = -1;

    public RefreshMoreListView(Context context) {
        this(context, null);
    }

    public RefreshMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        footer = new TextView(context);
        footer.setText("加载中…");
        footer.setVisibility(GONE);
        addFooterView(footer, null, false);
        setOnScrollListener(this);
    }

    public void setonRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setonLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setChanged(ListViewScrollStateChanged changed) {
        this.changed = changed;
    }

    /** Ends a refresh; a new pull may ask again. */
    public void onRefreshComplete() {
        refreshing = false;
    }

    /** This list asks for no more rows at its end. */
    public void setNeverLoadMore() {
        neverLoadMore = true;
    }

    public void hideFooterView() {
        footer.setVisibility(GONE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = getFirstVisiblePosition() == 0 ? ev.getY() : -1;
                break;
            case MotionEvent.ACTION_UP:
                if (downY >= 0 && ev.getY() - downY > PULL_DISTANCE && !refreshing
                        && refreshListener != null) {
                    refreshing = true;
                    refreshListener.onRefresh();
                }
                downY = -1;
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE) {
            if (changed != null) {
                changed.onScrollStateChangedView(getFirstVisiblePosition());
            }
            if (loadMoreListener != null && !neverLoadMore && getCount() > 0
                    && getLastVisiblePosition() == getCount() - 1) {
                footer.setVisibility(VISIBLE);
                loadMoreListener.onLoadMore();
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
