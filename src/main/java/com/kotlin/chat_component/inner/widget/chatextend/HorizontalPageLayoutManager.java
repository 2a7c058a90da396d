/*
 * Lays out adapter items as a horizontally scrolling strip of pages, each page a grid of
 * rowsPerPage rows by columnsPerPage columns filled row by row. onLayoutChildren measures every
 * item once and stores its rectangle in itemRects in content coordinates, where page p begins p
 * available widths to the right. It then calls fillVisibleItems, which attaches the items whose
 * stored rectangle meets the viewport shifted by horizontalOffset. scrollHorizontallyBy clamps
 * that offset to 0..maxScrollOffset and refills through the same method, so it relies on itemRects
 * from an earlier layout pass. The PageGridPositions queries work from position arithmetic alone.
 */
package com.kotlin.chat_component.inner.widget.chatextend;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class HorizontalPageLayoutManager
        extends RecyclerView.LayoutManager
        implements PageGridPositions {

    private int verticalOffset = 0;
    private int horizontalOffset = 0;
    private int rowsPerPage = 0;
    private int columnsPerPage = 0;
    private int pageSize = 0;
    private int pageCount = 0;
    private int columnWidth = 0;
    private int rowHeight = 0;
    private int maxScrollOffset = 0;

    /**
     * Keyed by adapter position and held in content coordinates, before horizontalOffset is
     * subtracted; onLayoutChildren reuses a Rect already stored for a position instead of
     * allocating a new one.
     */
    private SparseArray<Rect> itemRects = new SparseArray<>();

    /**
     * Passed to measureChildWithMargins, so each child keeps about one column's width and one
     * row's height; both are set in onLayoutChildren.
     */
    private int widthUsed;
    private int heightUsed;
    /**
     * Height MeasureSpec mode from the last onMeasure; measuredHeight is updated only in AT_MOST
     * mode, and only that mode makes computeRowHeight derive a new value.
     */
    private int measureMode;
    private int measuredHeight = 0;

    /**
     * When positive, onMeasure in AT_MOST mode fixes the height at maxRows * rowsPerPage and
     * computeRowHeight then returns maxRows, so the value acts as a per-row height.
     */
    private int maxRows;
    private boolean hasMaxRows;


    /**
     * pageSize is used as a divisor in updatePageCount and the position queries, so both arguments
     * must be nonzero.
     */
    public HorizontalPageLayoutManager(int rowsPerPage,int columnsPerPage){
        this.rowsPerPage = rowsPerPage;
        this.columnsPerPage = columnsPerPage;
        this.pageSize = rowsPerPage * columnsPerPage;
    }

    /**
     * Ceiling division, e.g. 10 items with 8 per page give 1 + 1 = 2 pages, while 16 items give
     * exactly 2.
     */
    private void updatePageCount(RecyclerView.State state){
        pageCount = (state.getItemCount() / pageSize) +
                (state.getItemCount() % pageSize == 0 ? 0 : 1);
    }

    private int getAvailableHeight(){
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private int getAvailableWidth(){
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    // Row height derived from the AT_MOST measured height; other modes keep the current value
    private int computeRowHeight() {
        if (measureMode == View.MeasureSpec.EXACTLY) {
            return rowHeight;
        } else if (measureMode == View.MeasureSpec.UNSPECIFIED) {
            return rowHeight;
        } else {
            // With hasMaxRows, measuredHeight equals maxRows * rowsPerPage, so the first test
            // holds and maxRows itself is returned; otherwise the height is split evenly, e.g. 300
            // over 3 rows gives 100.
            int mrh = 0;
            if (hasMaxRows) {
                if (maxRows*rowsPerPage <= measuredHeight) {
                    mrh = maxRows;
                } else {
                    mrh = measuredHeight / rowsPerPage;
                }
            } else {
                mrh = measuredHeight / rowsPerPage;
            }
            return mrh;
        }
    }
    /**
     * Needs a Rect in itemRects for every position and no attached children, because every
     * intersecting item is added again without checking what is already shown.
     */
    private void fillVisibleItems(RecyclerView.Recycler recycler ,
                                  RecyclerView.State state) {
        if(state.isPreLayout()){
            return;
        }
        // The padded viewport moved right by horizontalOffset, which puts it in the same
        // coordinates as itemRects.
        Rect displayRect = new Rect(getPaddingLeft() + horizontalOffset,getPaddingTop(),
                getWidth() - getPaddingLeft() - getPaddingRight() + horizontalOffset ,
                getHeight() - getPaddingTop() - getPaddingBottom());
        Rect childRect = new Rect();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            childRect.left = getDecoratedLeft(child);
            childRect.top = getDecoratedTop(child);
            childRect.right = getDecoratedRight(child);
            childRect.bottom = getDecoratedBottom(child);
            if (!Rect.intersects(displayRect,childRect)) {
                removeAndRecycleView(child, recycler);
            }
        }

        // Stored rectangles are shifted back by horizontalOffset to get screen positions, e.g. an
        // item stored at left 400 with offset 360 is placed at left 40.
        for (int i = 0; i < getItemCount(); i++) {
            if(Rect.intersects(displayRect, itemRects.get(i))){
                View view = recycler.getViewForPosition(i);
                addView(view);
                measureChildWithMargins(view, widthUsed, heightUsed);
                Rect itemRect = itemRects.get(i);
                layoutDecorated(view,itemRect.left - horizontalOffset,itemRect.top ,
                        itemRect.right - horizontalOffset,itemRect.bottom);
            }
        }
    }



    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView
                .LayoutParams.WRAP_CONTENT);
    }

    @Override
    public int scrollHorizontallyBy(int dx,
                                    RecyclerView.Recycler recycler,
                                    RecyclerView.State state) {
        // All children are scrapped first; fillVisibleItems re-adds the ones on screen at the new
        // offset.
        detachAndScrapAttachedViews(recycler);

        int resultDx = dx;

        if(horizontalOffset + dx > maxScrollOffset){
            resultDx = maxScrollOffset - horizontalOffset;
        }else if(horizontalOffset + dx < 0){
            resultDx = 0 - horizontalOffset;
        }

        horizontalOffset += resultDx;
        offsetChildrenHorizontal(-resultDx);
        fillVisibleItems(recycler, state);
        return resultDx;
    }


    @Override
    public boolean isAutoMeasureEnabled() {
        return false;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler,
                                 RecyclerView.State state) {
        // With no items, all views are recycled and itemRects is left as it was.
        if(getItemCount() == 0){
            removeAndRecycleAllViews(recycler);
            return;
        }
        if(state.isPreLayout()){
            return;
        }


        // Integer division drops the remainder, e.g. 362 px over 4 columns gives 90.
        columnWidth = getAvailableWidth() / columnsPerPage;
        rowHeight = getAvailableHeight() / rowsPerPage;
        // Covers a view with no height yet; in EXACTLY or UNSPECIFIED mode computeRowHeight
        // returns the same zero.
        if (rowHeight == 0) {
            rowHeight = computeRowHeight();
        }
        // E.g. 4 columns of 90 px give widthUsed 270, leaving one column's width for the child.
        widthUsed = (columnsPerPage - 1) * columnWidth;
        heightUsed = (rowsPerPage - 1) * rowHeight;

        updatePageCount(state);
        // The offset at which the last page starts at the left edge, e.g. 3 pages with 360 px of
        // width inside the padding give 720.
        maxScrollOffset = (pageCount - 1 ) * getAvailableWidth();

        detachAndScrapAttachedViews(recycler);
        int itemCount = getItemCount();
        for (int p = 0; p < pageCount; p++) {
            for (int y = 0; y < rowsPerPage; y++) {
                for (int x = 0; x < columnsPerPage; x++) {
                    // Row-major index, e.g. with 2 rows of 4, page 1 row 1 column 2 is 8 + 4 + 2 =
                    // 14.
                    int pos = p * pageSize + y * columnsPerPage + x;
                    // past the last item: end all three loops
                    if(pos == itemCount){
                        // Setting the counters to their limits makes the y and p loops end as
                        // well, e.g. 10 items with pageSize 8 stop at pos 10 on page 1, after that
                        // page's views are recycled.
                        x = columnsPerPage;
                        y = rowsPerPage;
                        p = pageCount;
                        break;
                    }


                    View view = recycler.getViewForPosition(pos);
                    addView(view);
                    // Views are attached here only to be measured; the recycle after each page
                    // removes them again.
                    measureChildWithMargins(view, widthUsed, heightUsed);
                    int width = getDecoratedMeasuredWidth(view);
                    int height = getDecoratedMeasuredHeight(view);

                    // With maxRows every item gets the computed row height; otherwise the first
                    // item's nonzero measured height becomes rowHeight and sets the top of every
                    // later row.
                    if(hasMaxRows){
                        height = rowHeight = computeRowHeight();
                    }else if(pos == 0 && height != 0){
                        rowHeight = height;
                    }
                    Rect cachedRect = itemRects.get(pos);
                    Rect rect = cachedRect == null ? new Rect() : cachedRect;
                    // E.g. with 360 px per page and 90 px columns, page 1 column 2 starts at 360 +
                    // 180 = 540.
                    int left = p * getAvailableWidth() + x * columnWidth;
                    int top = y * rowHeight;
                    rect.set(
                            left,
                            top,
                            left + width,
                            top + height
                    );
                    itemRects.put(pos,rect);
                }
            }
            removeAndRecycleAllViews(recycler);
        }


        fillVisibleItems(recycler, state);
        requestLayout();

    }

    @Override
    public void onMeasure(@NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state, int widthSpec, int heightSpec) {
        // Recorded before measuring so that computeRowHeight can branch on it during the next
        // layout.
        measureMode = View.MeasureSpec.getMode(heightSpec);

        if (measureMode == View.MeasureSpec.AT_MOST) {
            if (hasMaxRows) {
                // E.g. maxRows 100 with 2 rows per page gives an exact height of 200 px.
                heightSpec = View.MeasureSpec.makeMeasureSpec(maxRows * rowsPerPage, View.MeasureSpec.EXACTLY);
            }
            measuredHeight = View.MeasureSpec.getSize(heightSpec);
        }
        super.onMeasure(recycler, state, widthSpec, heightSpec);
    }

    public void setMaxRows(int maxRows) {
        this.maxRows = maxRows;
        this.hasMaxRows = maxRows > 0;
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        // Reattaching starts again from the first page; itemRects is kept.
        horizontalOffset = verticalOffset = 0;
    }

    @Override
    public boolean canScrollHorizontally() {
    return true;
    }
    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
    return getWidth();
    }
    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
    return horizontalOffset;
    }
    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
    // Recomputed from the state so the range follows the current item count, e.g. 2 pages on a 400
    // px wide view give 800.
    updatePageCount(state);
    return pageCount * getWidth();
    }

    @Override
    public boolean isLastInPage(int position) {
        // Positions are not checked against the item count, e.g. with pageSize 8 both 7 and 15
        // give true.
        return (position + 1) % pageSize == 0;
    }

    @Override
    public boolean isLastInRow(int position) {
        // Columns are counted from the start of the adapter, which lines up with every page's rows
        // because pageSize is a multiple of columnsPerPage.
        return position >= 0 && position < getItemCount() &&
                (position + 1) % columnsPerPage == 0;
    }

    @Override
    public boolean isInLastRow(int position) {
        if(position < 0 || position >= getItemCount() ){
            return false;
        }
        // The position within its page decides the row, e.g. with 2 rows of 4 the limit is 4, so
        // page positions 4 to 7 (remain 5 to 8) are in the last row and 0 to 3 are not.
        position = position % pageSize;
        int remain = position + 1;
        int Numbers4RowExpectLast = (rowsPerPage - 1) * columnsPerPage;
        return remain > Numbers4RowExpectLast && remain <= pageSize;
    }

}
