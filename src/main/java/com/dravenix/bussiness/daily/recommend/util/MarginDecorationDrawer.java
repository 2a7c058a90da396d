/*
 * Draws a divider Drawable on one side of a child view, just outside that child's layout margins,
 * onto a Canvas the caller passes in. Each method works the same way. It takes the child's edge,
 * moves it outward by the matching margin, and uses the drawable's intrinsic size to set the
 * strip's thickness. It then sets the drawable's bounds and draws it. The shared Drawable's bounds
 * are overwritten on every call. The plain variants span only the child's margin box along that
 * side. The Wide variants also extend the strip at both ends by the drawable's intrinsic width for
 * horizontal strips, or its intrinsic height for vertical ones, so strips on adjacent sides cover
 * the corners.
 */
package com.dravenix.bussiness.daily.recommend.util;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

/**
 * 在子 View 的 margin 之外绘制分割 Drawable，Wide 版本会额外向两端延伸 Drawable 的尺寸。
 */
public class MarginDecorationDrawer {

    /**
     * Example: child left 100, right 300, bottom 500; margins 8 on the left and right,
     * bottomMargin 6; drawable 4 wide and 2 high. The bounds come out as (88, 506, 312, 508).
     */
    public static void drawBottomDecorationWide(Canvas c, Drawable mDivider, View child, ViewGroup.MarginLayoutParams params) {
        int left = child.getLeft() - params.leftMargin;
        left -= mDivider.getIntrinsicWidth();
        int right = child.getRight() + params.rightMargin;
        right += mDivider.getIntrinsicWidth();
        int top = child.getBottom() + params.bottomMargin;
        int bottom = top + mDivider.getIntrinsicHeight();
        mDivider.setBounds(left, top, right, bottom);
        mDivider.draw(c);
    }


    /**
     * The strip is as tall as the drawable's intrinsic height. A drawable with no intrinsic height
     * reports -1, which gives an inverted, empty rect.
     */
    public static void drawBottomDecoration(Canvas c, Drawable mDivider, View child, ViewGroup.MarginLayoutParams params) {
        int left = child.getLeft() - params.leftMargin;
        int right = child.getRight() + params.rightMargin;
        int top = child.getBottom() + params.bottomMargin;
        int bottom = top + mDivider.getIntrinsicHeight();
        mDivider.setBounds(left, top, right, bottom);
        mDivider.draw(c);
    }

    /**
     * Vertical strips are widened along their length by the intrinsic height, not the width, so
     * their ends line up with the Wide top and bottom strips.
     */
    public static void drawLeftDecorationWide(Canvas c, Drawable mDivider, View child, ViewGroup.MarginLayoutParams params) {
        int top = child.getTop() - params.topMargin;
        top -= mDivider.getIntrinsicHeight();
        int bottom = child.getBottom() + params.bottomMargin;
        bottom += mDivider.getIntrinsicHeight();
        // Placed so the strip's right edge touches the outer edge of the left margin.
        int left = child.getLeft() - params.leftMargin - mDivider.getIntrinsicWidth();
        int right = left + mDivider.getIntrinsicWidth();
        mDivider.setBounds(left, top, right, bottom);
        mDivider.draw(c);
    }

    /**
     * Vertical strip exactly as tall as the child plus its top and bottom margins.
     */
    public static void drawLeftDecoration(Canvas c, Drawable mDivider, View child, ViewGroup.MarginLayoutParams params) {
        int top = child.getTop() - params.topMargin;
        int bottom = child.getBottom() + params.bottomMargin;
        int left = child.getLeft() - params.leftMargin - mDivider.getIntrinsicWidth();
        int right = left + mDivider.getIntrinsicWidth();
        mDivider.setBounds(left, top, right, bottom);
        mDivider.draw(c);
    }

    /**
     * Mirrors drawLeftDecorationWide, but the strip starts at the outer edge of the right margin.
     */
    public static void drawRightDecorationWide(Canvas c, Drawable mDivider, View child, ViewGroup.MarginLayoutParams params) {
        int top = child.getTop() - params.topMargin;
        top -= mDivider.getIntrinsicHeight();
        int bottom = child.getBottom() + params.bottomMargin;
        bottom += mDivider.getIntrinsicHeight();
        int left = child.getRight() + params.rightMargin;
        int right = left + mDivider.getIntrinsicWidth();
        mDivider.setBounds(left, top, right, bottom);
        mDivider.draw(c);
    }

    public static void drawRightDecoration(Canvas c, Drawable mDivider, View child, ViewGroup.MarginLayoutParams params) {
        int top = child.getTop() - params.topMargin;
        int bottom = child.getBottom() + params.bottomMargin;
        // The strip begins where the right margin ends and grows rightward by the intrinsic width.
        int left = child.getRight() + params.rightMargin;
        int right = left + mDivider.getIntrinsicWidth();
        mDivider.setBounds(left, top, right, bottom);
        mDivider.draw(c);
    }

    public static void drawTopDecorationWide(Canvas c, Drawable mDivider, View child, ViewGroup.MarginLayoutParams params) {
        int left = child.getLeft() - params.leftMargin;
        left -= mDivider.getIntrinsicWidth();
        int right = child.getRight() + params.rightMargin;
        right += mDivider.getIntrinsicWidth();
        // Offset upward by the full thickness so the strip's bottom edge meets the top margin.
        int top = child.getTop() - params.topMargin - mDivider.getIntrinsicHeight();
        int bottom = top + mDivider.getIntrinsicHeight();
        mDivider.setBounds(left, top, right, bottom);
        mDivider.draw(c);
    }

    /**
     * Same as the Wide top strip, but the width stops at the margin box.
     */
    public static void drawTopDecoration(Canvas c, Drawable mDivider, View child, ViewGroup.MarginLayoutParams params) {
        int left = child.getLeft() - params.leftMargin;
        int right = child.getRight() + params.rightMargin;
        int top = child.getTop() - params.topMargin - mDivider.getIntrinsicHeight();
        int bottom = top + mDivider.getIntrinsicHeight();
        mDivider.setBounds(left, top, right, bottom);
        mDivider.draw(c);
    }

}
