/*
 * Draws section headers and dividers for a vertical RecyclerView and pins the current section's
 * header at the top while scrolling. Titles are keyed by data position, which is the adapter
 * position minus 2, so adapter positions 0 and 1 never get a header. getItemOffsets reserves
 * headerHeight below a keyed item and dividerHeight below any other. onDraw paints a header or
 * divider into that space. onDrawOver paints the pinned header and pushes it up as the next
 * section arrives. Header TextViews are built and cached per title text, so set the height,
 * colours and text size before the first draw.
 */
package com.dravenix.bussiness.daily.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Dimension;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

import dimension.DimensionUtils;

public class RcmdHistoryFloatingItemDecoration extends RecyclerView.ItemDecoration  {

    /**
     * Stays null with the context-only constructor. Offsets are still reserved, but no divider is
     * painted.
     */
    private Drawable divider;

    private int dividerHeight = 0;
    private int dividerWidth = 0;

    private Context context;
    /**
     * 分组标题，按位置索引
     */
    private final Map<Integer, CharSequence> sectionTitles = new HashMap<>();
    /**
     * Keyed by title text, so sections with the same text share one view. clearTitles and
     * setTitles do not empty this cache, so cached views keep the styling they were built with.
     */
    private final Map<CharSequence, View> titleViewCache = new HashMap<>();

    /**
     * Defaults to 0, in which case headers reserve no space and draw with zero height.
     */
    private int headerHeight;

    private int titleColor;
    private int backgroundColor;

    private float titleTextSize;
    private boolean stickyEnabled = true;

    private int titleOffsetX = 0;


    public RcmdHistoryFloatingItemDecoration(Context context) {
        setContext(context);
    }

    public RcmdHistoryFloatingItemDecoration(Context context,  @DrawableRes int divider) {
        this.divider = ContextCompat.getDrawable(context, divider);
        this.dividerHeight = this.divider.getIntrinsicHeight();
        this.dividerWidth = this.divider.getIntrinsicWidth();
        setContext(context);
    }

    public RcmdHistoryFloatingItemDecoration(Context context, @ColorInt int color, @Dimension float width,
                                             @Dimension float height) {
        this.divider = new ColorDrawable(color);
        // Converts dp to pixels and truncates, e.g. 0.5 dp at density 3 gives 1.5, stored as 1.
        this.dividerWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width, context.getResources().
                getDisplayMetrics());
        this.dividerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, context.getResources()
                .getDisplayMetrics());
        setContext(context);
    }

    /**
     * Builds the title view on first use and reuses it afterwards. draw() paints in the view's own
     * coordinates, so the canvas translation, not layout(), decides where it appears on screen.
     */
    private void drawFloatingTitle(Context context, CharSequence title, Canvas canvas, int left, int top, int right, int bottom) {
        TextView titleView;
        int sectionTitleHeight = headerHeight;
        // A null title, when no section lies at or before the position, is cached too. It draws
        // the background bar with empty text.
        if (!titleViewCache.containsKey(title)) {
            TextView textView = new TextView(context);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, sectionTitleHeight);
            textView.setLayoutParams(params);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setBackgroundColor(backgroundColor);
            textView.setTextColor(titleColor);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
            textView.setTypeface(textView.getTypeface(), Typeface.BOLD_ITALIC);
            int dp10 = DimensionUtils.dpToPx(this.context, 10);
            textView.setPadding(dp10, 0, 0, 0);
            textView.setText(title);
            int widthSpec = View.MeasureSpec.makeMeasureSpec(params.width,
                    params.width == RecyclerView.LayoutParams.WRAP_CONTENT
                            ? View.MeasureSpec.AT_MOST : View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(params.height,
                    params.height == RecyclerView.LayoutParams.WRAP_CONTENT
                            ? View.MeasureSpec.AT_MOST : View.MeasureSpec.EXACTLY);
            // Measured only once, when the view is created; later calls just lay it out again with
            // new bounds.
            textView.measure(widthSpec, heightSpec);
            titleView = textView;
            titleViewCache.put(title, titleView);
        } else {
            titleView = (TextView) titleViewCache.get(title);
        }
        // Save and restore keep the translation from shifting anything drawn afterwards.
        canvas.save();
        canvas.translate(left + titleOffsetX, top);
        titleView.layout(left, top, right, bottom);
        titleView.draw(canvas);
        canvas.restore();
    }

    /**
     * Walks back to the nearest keyed position. Example: with keys 0 and 5, position 7 gives the
     * title at 5 and position 3 gives the one at 0. If no key is at or below the position, it
     * returns null.
     */
    private CharSequence findTitleAtOrBefore(int position) {
        for (int i = position; i >= 0; i--) {
            if (sectionTitles.containsKey(i)) {
                return sectionTitles.get(i);
            }
        }
        return null;
    }

    private void drawVertical(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.ViewHolder vh = parent.getChildViewHolder(child);
            // Items whose view type is one of these four extreme int values get neither a header
            // nor a divider.
            switch (vh.getItemViewType()) {
                case Integer.MIN_VALUE:
                case Integer.MIN_VALUE + 1:
                case Integer.MAX_VALUE - 1:
                case Integer.MAX_VALUE:
                    continue;
                default:
                    //之后走下面逻辑
            }
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The same minus-2 shift as in getItemOffsets, so the header is painted into the space
            // reserved there.
            int position = params.getViewLayoutPosition() - 2;
            if (sectionTitles.containsKey(position)) {
                // getTop plus getHeight is the child's bottom edge, so the header fills the gap
                // directly below the keyed item.
                int childTop = child.getTop() + child.getHeight() + params.topMargin;
                int childBottom = childTop + headerHeight;
                CharSequence title = sectionTitles.get(position);
                drawFloatingTitle(context, title, c, left, childTop, right, childBottom);
            } else {
                if (divider != null) {
                    int top = child.getBottom() + params.bottomMargin;
                    int bottom = top + dividerHeight;
                    divider.setBounds(left, top, right, bottom);
                    divider.draw(c);
                }
            }
        }
    }


    private void setContext(Context context) {
        this.context = context;
    }

    public void addTitle(Integer key, CharSequence title) {
        sectionTitles.put(key, title);
    }

    public void clearTitles() {
        sectionTitles.clear();
    }

    public void setTitleOffsetX(int offset) {
        this.titleOffsetX = offset;
    }

    public void setStickyEnabled(boolean enabled) {
        this.stickyEnabled = enabled;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        // An unattached view gives NO_POSITION (-1), which becomes -3. That matches no key, so it
        // receives the divider offset.
        int position = parent.getChildAdapterPosition(view) - 2;
        if (sectionTitles.containsKey(position)) {
            // Only the bottom is offset. With headerHeight 40, a 40 px gap opens under the keyed
            // item.
            rect.set(0, 0, 0, headerHeight);
        } else {
            rect.set(0, 0, 0, dividerHeight);
        }
    }

    public void setHeaderHeight(int height){
        this.headerHeight = height;
    }

    public void setTitleColor(int color){this.titleColor = color;}

    public void setTitleTextSize(float size){this.titleTextSize = size;}

    public void setTitles(Map<Integer, CharSequence> titles) {
        sectionTitles.clear();
        sectionTitles.putAll(titles);
    }

    public void setBackgroundColor(int color) {
        this.backgroundColor = color;
    }


    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        drawVertical(c, parent);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (!stickyEnabled) {
            return;
        }
        // Assumes a LinearLayoutManager or a subclass of it; any other manager makes this cast
        // throw.
        int firstItem = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        // While adapter position 0 or 1 is first visible, no pinned header is drawn.
        if (firstItem == RecyclerView.NO_POSITION || firstItem < 2) {
            return;
        }
        int position = firstItem - 2;
        CharSequence curTitle = findTitleAtOrBefore(position);
        // The two titles differ only when position + 1 is itself a key, meaning a new section
        // header is about to reach the top.
        CharSequence nextTitle = findTitleAtOrBefore(position + 1);
        boolean flag = false;
        if (!TextUtils.equals(nextTitle, curTitle)) {
            View child = parent.findViewHolderForAdapterPosition(firstItem).itemView;
            // Pushes the pinned header up by the overlap. With headerHeight 40 and the child's
            // bottom at 25, the canvas shifts by -15, so the header spans -15 to 25.
            if (child.getTop() + child.getMeasuredHeight() < headerHeight) {
                flag = true;
                c.save();
                c.translate(0, child.getTop() + child.getMeasuredHeight() - headerHeight);
            }
        }
        final int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        final int top = parent.getPaddingTop();
        int bottom = top + headerHeight;
        // Reuses the same cached view as the in-list header with that title. This works because
        // layout() is called again on every draw.
        drawFloatingTitle(context, curTitle, c, left, top, right, bottom);
        if (flag) {
            c.restore();
        }
    }




}
