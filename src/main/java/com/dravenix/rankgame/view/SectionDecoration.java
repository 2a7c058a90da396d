/*
 * RecyclerView decoration that leaves a band of sectionHeight above each row whose adapter
 * position has a title. It fills that band with a color and writes the title in it. getItemOffsets
 * makes the gap and onDraw paints into it. Both look up the same position-to-title map.
 */
package com.dravenix.rankgame.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * 列表的分段标题：在给定位置的行上方留出一条，画上该段的标题
 */
public class SectionDecoration extends RecyclerView.ItemDecoration {

    /**
     * Keyed by adapter position, not by child index, so titles stay with their rows while the list
     * scrolls.
     */
    private final Map<Integer, CharSequence> titles = new HashMap<>();
    private final Paint backgroundPaint = new Paint();
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final int paddingLeft;
    /**
     * Zero until set, so by default titled rows get no gap and a zero-height band.
     */
    private int sectionHeight;

    public SectionDecoration(Context context) {
        // A 15 dp text indent converted to pixels; at density 3 this is 45 px.
        paddingLeft = (int) (15 * context.getResources().getDisplayMetrics().density);
        backgroundPaint.setColor(Color.LTGRAY);
        textPaint.setColor(Color.WHITE);
    }

    public void setSectionHeight(int height) {
        sectionHeight = height;
    }

    public void setSectionColor(int color) {
        backgroundPaint.setColor(color);
    }

    public void setTextSize(int size) {
        textPaint.setTextSize(size);
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
    }

    /** 位置 position 的行上方的标题 */
    public void setTitle(int position, CharSequence title) {
        titles.put(position, title);
    }

    /** 换成这些标题 */
    public void setTitles(Map<Integer, CharSequence> titles) {
        this.titles.clear();
        // Copies the entries, so later changes to the caller's map do not affect the decoration.
        this.titles.putAll(titles);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Offsets are only asked for at layout, so changed titles or height show once the list
        // lays out again.
        outRect.top = titles.containsKey(position) ? sectionHeight : 0;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            CharSequence title = titles.get(parent.getChildAdapterPosition(child));
            if (title == null) {
                continue;
            }
            // The band sits in the gap left above the child, from its top minus sectionHeight to
            // its top.
            float bottom = child.getTop();
            float top = bottom - sectionHeight;
            // Spans the list's width between its left and right padding.
            c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom, backgroundPaint);
            // Centers the text vertically in the band the same way as a single line of text: half
            // the band height, minus the midpoint of ascent and descent.
            float baseline = top + sectionHeight / 2f - (fm.ascent + fm.descent) / 2f;
            c.drawText(title, 0, title.length(), parent.getPaddingLeft() + paddingLeft, baseline, textPaint);
        }
    }
}
