// Stand-in for Android-PullToRefresh (com.handmark.pulltorefresh.library, not served): a list that asks to refresh
// when pulled past its start or its end.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

/**
 * The refreshable view between a header (shown while refreshing from the start) and a footer (from the end). A pull
 * of more than 60dp past the start (or the end) calls onPullDownToRefresh (or onPullUpToRefresh), as the mode allows;
 * onRefreshComplete() hides them again.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {
    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH, MANUAL_REFRESH_ONLY
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T refreshableView;
    private final FrameLayout header;
    private final FrameLayout footer;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> listener;
    private boolean refreshing;
    private float downY = -1;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    /**
     * The attrs go only to createRefreshableView, so the mode is not read from XML as the
     * library's ptrMode attribute is, and it stays PULL_FROM_START until setMode is called.
     */
    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int size = Math.round(36 * context.getResources().getDisplayMetrics().density);
        header = progressRow(context, size);
        footer = progressRow(context, size);
        refreshableView = createRefreshableView(context, attrs);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private static FrameLayout progressRow(Context context, int size) {
        FrameLayout row = new FrameLayout(context);
        row.addView(new ProgressBar(context), new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        row.setVisibility(GONE);
        return row;
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public T getRefreshableView() {
        return refreshableView;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        this.listener = listener;
    }

    public void onRefreshComplete() {
        refreshing = false;
        header.setVisibility(GONE);
        footer.setVisibility(GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP && downY >= 0) {
            float dy = e.getY() - downY;
            downY = -1;
            float threshold = 60 * getResources().getDisplayMetrics().density;
            if (!refreshing && listener != null) {
                if (dy > threshold && pullsFromStart() && !refreshableView.canScrollVertically(-1)) {
                    refreshing = true;
                    header.setVisibility(VISIBLE);
                    listener.onPullDownToRefresh(this);
                } else if (-dy > threshold && pullsFromEnd() && !refreshableView.canScrollVertically(1)) {
                    refreshing = true;
                    footer.setVisibility(VISIBLE);
                    listener.onPullUpToRefresh(this);
                }
            }
        }
        return false;
    }

    private boolean pullsFromStart() {
        return mode == Mode.PULL_FROM_START || mode == Mode.BOTH;
    }

    private boolean pullsFromEnd() {
        return mode == Mode.PULL_FROM_END || mode == Mode.BOTH;
    }
}
