/*
 * Image span that centers its drawable on the vertical middle of the surrounding text rather than
 * on the baseline. getSize reshapes the line's font metrics so the image fits centered on the
 * text, and draw translates the canvas to that same center before drawing a drawable cached behind
 * a weak reference.
 */
package com.dravenix.player.danmu.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

/**
 * <br> class:   CenterImageSpan
 * <br> description:  与文字垂直居中的图片Span
 * <br>
 */
public class CenterImageSpan extends ImageSpan {
    private WeakReference<Drawable> mDrawableRef;

    public CenterImageSpan(Context context, int resourceId, int verticalAlignment) {
        super(context, resourceId, verticalAlignment);
    }

    public CenterImageSpan(Context context, Bitmap b, int verticalAlignment) {
        super(context, b, verticalAlignment);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getCachedDrawable();
        canvas.save();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();

        // Text center is baseline plus descent minus half the font height; subtracting half the
        // drawable height gives the image top. Example: ascent -20, descent 5, baseline 100, image
        // 30 tall gives 5 + 100 - 12 - 15 = 78.
        int transY = fm.descent + y - (fm.descent - fm.ascent) / 2 - (drawable.getBounds().bottom - drawable.getBounds().top) / 2;
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        Rect rect = drawable.getBounds();
        if (fm != null) {

            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.descent - fmPaint.ascent;
            int drSize = (rect.bottom - rect.top) / 2;

            // Offsets are relative to the baseline: with ascent -20 and descent 5, centerY is -20
            // + 12 = -8, so a 30-tall image spans -23 to 7.
            int centerY = fmPaint.ascent + fontHeight / 2;

            fm.ascent = centerY - drSize;
            fm.top = fm.ascent;
            fm.bottom = centerY + drSize;
            fm.descent = fm.bottom;
        }
        // The advance width is the drawable's right bound, which matches its width when the bounds
        // start at 0.
        return rect.right;
    }

    /**
     * The weak reference lets the drawable be collected; when it is gone, getDrawable is called
     * again and re-cached.
     */
    private Drawable getCachedDrawable() {
        WeakReference<Drawable> wr = mDrawableRef;
        Drawable d = null;

        if (wr != null) d = wr.get();

        if (d == null) {
            d = getDrawable();
            mDrawableRef = new WeakReference<>(d);
        }

        return d;
    }
}
