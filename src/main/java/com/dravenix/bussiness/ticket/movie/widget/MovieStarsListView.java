/*
 * Keeps a header view drawn over the top of an expandable list, refreshed for whichever group owns
 * the first visible row. The list registers itself as its own scroll listener, and each onScroll
 * and each layout pass calls updateHeader. updateHeader asks the adapter to fill the header,
 * re-measures it to the list width and sets headerVisible. dispatchDraw then paints the header
 * after the rows, at the list's top-left. A scroll listener set from outside is stored and
 * forwarded to, so it never replaces the internal one.
 */
package com.dravenix.bussiness.ticket.movie.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * An expandable list whose group title stays pinned on top while that group's rows scroll under
 * it. The pinned view is the header view; an adapter that implements {@link HeaderAdapter} fills
 * it for the group at the top.
 */
public class MovieStarsListView extends ExpandableListView implements AbsListView.OnScrollListener {

    /** Fills the pinned header for a group. */
    public interface HeaderAdapter {
        void configureHeader(View header, int groupPosition);
    }

    private View headerView;
    private boolean headerVisible;
    private int headerWidth;
    private int headerHeight;
    private OnScrollListener outerScrollListener;

    public MovieStarsListView(Context context) {
        super(context);
        // Registers through super because the overridden setOnScrollListener only stores an
        // outside listener; this keeps the header updates running.
        super.setOnScrollListener(this);
    }

    public MovieStarsListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(this);
    }

    public void setHeaderView(View view) {
        headerView = view;
        if (view != null) {
            // With a zero fading edge length, no fade is drawn at the top of the rows under the
            // pinned header.
            setFadingEdgeLength(0);
        }
        requestLayout();
    }

    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        // Does not call super: the outside listener is only stored and forwarded from onScroll and
        // onScrollStateChanged, so the list's own registration stays in place.
        outerScrollListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (headerView != null) {
            // measureChild sizes the header with the list's specs, so headerWidth and headerHeight
            // are set before onLayout places it.
            measureChild(headerView, widthMeasureSpec, heightMeasureSpec);
            headerWidth = headerView.getMeasuredWidth();
            headerHeight = headerView.getMeasuredHeight();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (headerView != null) {
            headerView.layout(0, 0, headerWidth, headerHeight);
            // Refreshed after each layout, since the first visible row or the adapter can change
            // without a scroll.
            updateHeader(getFirstVisiblePosition());
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (headerVisible) {
            // Drawn after super so it lands on top of the rows, using the bounds that layout gave
            // it at 0,0.
            drawChild(canvas, headerView, getDrawingTime());
        }
    }

    /** Shows the header for the group of the first visible row, or hides it when there is none. */
    private void updateHeader(int firstVisiblePosition) {
        ExpandableListAdapter adapter = getExpandableListAdapter();
        if (headerView == null || adapter == null || adapter.getGroupCount() == 0) {
            headerVisible = false;
            return;
        }
        // Converts the flat row position to a packed group/child position; a row that maps to no
        // group gives a negative group and hides the header.
        long packed = getExpandableListPosition(firstVisiblePosition);
        int group = getPackedPositionGroup(packed);
        if (group < 0) {
            headerVisible = false;
            return;
        }
        // Only a HeaderAdapter refills and re-measures the header; with any other adapter the
        // header keeps its last content but is still shown.
        if (adapter instanceof HeaderAdapter) {
            ((HeaderAdapter) adapter).configureHeader(headerView, group);
            // Width is forced to the list's width and height left unspecified, so the header takes
            // the height its content needs for the new group.
            headerView.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            headerWidth = headerView.getMeasuredWidth();
            headerHeight = headerView.getMeasuredHeight();
            headerView.layout(0, 0, headerWidth, headerHeight);
        }
        headerVisible = true;
        invalidate();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (outerScrollListener != null) {
            outerScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The header follows the first visible item on every scroll step, before the outside
        // listener hears of it.
        updateHeader(firstVisibleItem);
        if (outerScrollListener != null) {
            outerScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }
}
