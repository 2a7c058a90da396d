/*
 * Clips the image's drawing to a rounded rectangle the size of the view. The radius is fixed at
 * 4dp when the view is built. The path and rectangle are allocated once and rebuilt on each draw.
 */
package com.dravenix.mtmovie.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.dravenix.base.views.ForegroundImageView;

/**
 * An image view whose picture is drawn with rounded corners (4dp).
 */
public class RoundAngleImageView extends ForegroundImageView {

    private final float radius;
    private final Path clip = new Path();
    private final RectF bounds = new RectF();

    public RoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts 4dp to pixels; for example, a density of 3 gives a 12-pixel radius.
        radius = 4 * context.getResources().getDisplayMetrics().density;
    }

    /** A drawable drawn over the picture (e.g. a shade). */
    public void setForegroundDrawable(android.graphics.drawable.Drawable drawable) {
        setForeground(drawable);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rebuilt on every draw, because the view's width and height may have changed since the
        // last one.
        clip.reset();
        bounds.set(0, 0, getWidth(), getHeight());
        clip.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        // Saving and restoring keeps the rounded clip limited to super.onDraw, so it does not stay
        // on the canvas for anything drawn later.
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
