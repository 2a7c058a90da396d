/*
 * Builds an ImageSpan from a drawable resource with square bounds. It draws the drawable centred
 * between the line's top and bottom rather than where ImageSpan would put it.
 */
package com.dravenix.bussiness.community.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/** A tag icon (pinned, essence, hot comment) in front of a post's text, size x size, centred on the line. */
public class TagImageSpan extends ImageSpan {

    public TagImageSpan(Context context, int resourceId, int size) {
        super(sized(context, resourceId, size));
    }

    private static Drawable sized(Context context, int resourceId, int size) {
        Drawable drawable = ContextCompat.getDrawable(context, resourceId);
        // Bounds are set before the drawable reaches ImageSpan, so the span reserves size pixels
        // of width from these bounds.
        drawable.setBounds(0, 0, size, size);
        return drawable;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        // Shifts the drawable down by half the spare line height. With top 0, bottom 60 and a size
        // of 40, it is drawn from 10 to 50.
        canvas.translate(x, top + (bottom - top - drawable.getBounds().height()) / 2f);
        drawable.draw(canvas);
        canvas.restore();
    }
}
