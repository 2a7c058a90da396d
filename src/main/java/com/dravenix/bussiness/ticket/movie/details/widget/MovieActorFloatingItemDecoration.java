/*
 * Decorates a vertical RecyclerView with section labels and optional dividers, and pins the
 * current section's label at the top while scrolling. headerTexts maps the adapter position where
 * a section starts to its label. getItemOffsets reserves headerHeight above those positions and
 * dividerHeight above the rest; onDraw paints a label or the divider into that gap, and onDrawOver
 * draws the label of the section holding the first visible item. Labels are drawn with an
 * off-screen TextView that is measured once and cached per label text in headerViews, so the style
 * setters must be called before a label is first drawn.
 */
package com.dravenix.bussiness.ticket.movie.details.widget;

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
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.base.utils.MScreenUtils;

import java.util.HashMap;
import java.util.Map;

public class MovieActorFloatingItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * 标题对应的头布局缓存
     */
    private final Map<CharSequence, View> headerViews;
    /**
     * Keys are adapter positions where a section starts. headerViews is keyed by label text, so
     * sections with the same label share one cached view.
     */
    private final Map<Integer, CharSequence> headerTexts;
    /**
     * 分割线高度
     */
    private int dividerHeight = 0;
    /**
     * 分割线宽度
     */
    private int dividerWidth = 0;
    /**
     * 分割线
     */
    private Drawable divider;


    /**
     * 头布局的高度
     */
    private int headerHeight;
    /**
     * 设置悬停的偏移X
     */
    private int textOffset = 0;
    /**
     * 头布局背景色
     */
    private int headerBackgroundColor;
    /**
     * 标题是否加粗
     */
    private boolean textBold;
    /**
     * 标题大小
     */
    private float textSize;
    /**
     * 标题颜色
     */
    private int textColor;
    /**
     * 标题居中？
     */
    private boolean textCentered;
    /**
     * 标题左边距
     */
    private int textPaddingLeft = 0;

    /**
     * stickyEnabled 是否悬停
     */
    private boolean stickyEnabled;
    /**
     * Kept for building the label TextViews in drawHeaderText.
     */
    private Context context;

    public MovieActorFloatingItemDecoration(Context context) {
        // Sticky labels are on by default; dividers stay off, with zero size and no drawable,
        // unless a divider constructor sets them.
        this.stickyEnabled = true;
        this.textOffset = 0;
        this.dividerHeight = 0;
        this.dividerWidth = 0;
        this.textPaddingLeft = 0;
        this.headerTexts = new HashMap<>();
        this.headerViews = new HashMap<>();
        attachContext(context);
    }

    public MovieActorFloatingItemDecoration(@NonNull Context context, @DrawableRes int bitmap) {
        this(context);
        this.divider = ContextCompat.getDrawable(context, bitmap);
        this.dividerHeight = divider.getIntrinsicHeight();
        this.dividerWidth = divider.getIntrinsicWidth();
        attachContext(context);
    }

    public MovieActorFloatingItemDecoration(@NonNull Context context, @ColorInt int color, @Dimension float dividerWidth, @Dimension float dividerHeight) {
        this(context);
        this.divider = new ColorDrawable(color);
        // Both sizes are given in dp, converted to pixels and truncated to int; e.g. 0.5dp at
        // density 3 gives 1.5, stored as 1.
        this.dividerWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dividerWidth, context.getResources().getDisplayMetrics());
        this.dividerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dividerHeight, context.getResources().getDisplayMetrics());
        attachContext(context);
    }

    /**
     * Adding a label for a position that already has one replaces that label.
     */
    public void addHeader(Integer position, CharSequence tag) {
        this.headerTexts.put(position, tag);
    }

    /**
     * Only the labels are cleared; views already cached in headerViews are kept.
     */
    public void clearHeaders() {
        this.headerTexts.clear();
    }

    public void setTextOffset(int textOffset) {
        this.textOffset = textOffset;
    }

    public void setStickyEnabled(boolean stickyEnabled) {
        this.stickyEnabled = stickyEnabled;
    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Positions in headerTexts get a band of headerHeight above the item for the label, and
        // all others get dividerHeight. E.g. with headers at 0 and 3 and headerHeight 90px, items
        // 0 and 3 are pushed down 90px and the rest by the divider size.
        int adapterPosition = parent.getChildViewHolder(view).getAdapterPosition();
        if (headerTexts.containsKey(adapterPosition)) {
            outRect.set(0, headerHeight, 0, 0);
        } else {
            outRect.set(0, dividerHeight, 0, 0);
        }
    }

    public void setHeaderHeight(int headerHeight) {
        this.headerHeight = headerHeight;
    }

    public void setTextBold(boolean textBold) {
        this.textBold = textBold;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextCentered(boolean textCentered) {
        this.textCentered = textCentered;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }


    public void setTextPaddingLeft(int textPaddingLeft) {
        this.textPaddingLeft = textPaddingLeft;
    }

    /**
     * Replaces every existing label with the given map.
     */
    public void setHeaders(Map<Integer, CharSequence> headers) {
        headerTexts.clear();
        headerTexts.putAll(headers);
    }

    public void setHeaderBackgroundColor(int headerBackgroundColor) {
        this.headerBackgroundColor = headerBackgroundColor;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        drawVertical(c, parent);
    }


    private void attachContext(Context context) {
        this.context = context;
    }

    private void drawHeaderText(Context context, CharSequence tag, Canvas c, int left, int
            top, int right, int bottom) {
        TextView view;
        // A view is built once per label text, so later changes to colour, size, boldness,
        // centring or padding do not reach labels already cached.
        if (!headerViews.containsKey(tag)) {
            view = new TextView(context);
            // The label is as wide as the screen, not the RecyclerView, and exactly headerHeight
            // tall.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(MScreenUtils
                    .getScreenWidth(), headerHeight);
            view.setLayoutParams(layoutParams);
            view.setGravity(textCentered ? Gravity.CENTER : Gravity.CENTER_VERTICAL);
            view.setBackgroundColor(headerBackgroundColor);
            view.setTextColor(textColor);
            if (textBold) {
                view.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            view.setPadding(textPaddingLeft, 0, 0, 0);
            view.setText(tag);
            // Here width is the screen width and height is headerHeight, so both are measured
            // EXACTLY.
            view.measure(View.MeasureSpec.makeMeasureSpec(layoutParams.width, layoutParams
                    .width == ViewGroup.LayoutParams.WRAP_CONTENT ? View.MeasureSpec.AT_MOST : View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(layoutParams.height, layoutParams
                    .height == ViewGroup.LayoutParams.WRAP_CONTENT ? View.MeasureSpec.AT_MOST : View.MeasureSpec.EXACTLY));
            headerViews.put(tag, view);
        } else {
            view = (TextView) headerViews.get(tag);
        }
        // View.draw paints at the canvas origin, so the canvas is moved to the band's position
        // first; save and restore keep that move from affecting later drawing.
        c.save();
        c.translate(textOffset + left, top);
        view.layout(left, top, right, bottom);
        view.draw(c);
        c.restore();
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (!stickyEnabled) return;
        // The cast requires a LinearLayoutManager; with any other layout manager it fails.
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        // -1 means no item is visible, so there is nothing to pin.
        if (firstVisibleItemPosition == -1) {
            return;
        }
        // The pinned label belongs to the nearest header at or before the first visible position.
        CharSequence headerTag = findHeaderText(firstVisibleItemPosition);
        if (TextUtils.isEmpty(headerTag)) {
            return;
        }
        boolean flag = false;
        // When the next position starts a different section, the outgoing label is pushed up by
        // the incoming one.
        if (findHeaderText(firstVisibleItemPosition + 1) != null && !headerTag.equals(findHeaderText(firstVisibleItemPosition + 1))) {// 最先显示的item底部和header底部的距离
            View child = parent.findViewHolderForAdapterPosition(firstVisibleItemPosition).itemView;
            // E.g. headerHeight 90, child top -40 and height 100 give bottom 60 < 90, so the
            // canvas shifts by 60 - 90 = -30 and the pinned label slides up 30px.
            int bottom = child.getTop() + child.getMeasuredHeight();
            if (bottom < headerHeight) {// 条件成立表示悬停的时候,应该处在的位置
                flag = true;
                c.save();
                c.translate(0, child.getTop() + child.getMeasuredHeight() - headerHeight);
            }
        }

        // The pinned band spans the padded width and starts at the top padding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int top = parent.getPaddingTop();
        int bottom = top + headerHeight;
        drawHeaderText(context, headerTag, c, left, top, right, bottom);
        if (flag) {
            c.restore();
        }
    }


    /**
     * 从当前位置向上,第一个可显示区域的标题
     */
    @Nullable
    private CharSequence findHeaderText(int layoutPosition) {
        // Walks back to the nearest key. E.g. with headers at 0 and 5, position 7 returns the
        // label at 5 and position 4 the label at 0; with no header at or before the position it
        // returns null.
        while (layoutPosition >= 0) {
            if (headerTexts.containsKey(layoutPosition)) {
                return headerTexts.get(layoutPosition);
            }
            layoutPosition -= 1;
        }
        return null;
    }

    /**
     * 垂直绘制
     */
    private void drawVertical(Canvas c, RecyclerView rv) {
        // Called from onDraw, beneath the items, and paints into the offsets that getItemOffsets
        // reserved.
        int left = rv.getPaddingLeft();
        int right = rv.getWidth() - rv.getPaddingRight();
        for (int i = 0; i < rv.getChildCount(); i++) {
            final View child = rv.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (headerTexts.containsKey(params.getViewLayoutPosition())) {
                // The band sits just above the child and its top margin; e.g. child top 200,
                // topMargin 0 and headerHeight 90 give a band from 110 to 200.
                int top = child.getTop() - params.topMargin - headerHeight;
                CharSequence tag = headerTexts.get(params.getViewLayoutPosition());//获取对应标题
                drawHeaderText(context, tag, c, left, top, right, top + headerHeight);
            } else {
                // Non-header rows get a divider only when a divider constructor set one; with the
                // single-argument constructor nothing is drawn here.
                if (divider != null) {
                    final int top = child.getTop() - params.topMargin - dividerHeight;
                    final int bottom = top + dividerHeight;
                    divider.setBounds(left, top, right, bottom);
                    divider.draw(c);
                }
            }
        }
    }
}
