// Stand-in for the Easemob chat UI kit's avatar image view (the kit is not served; its classes sit under
// com.kotlin.chat_component.inner): an image clipped round or to a rounded rectangle, with an optional border.
package com.kotlin.chat_component.inner.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Attributes given in layout XML are ignored here, so shape, radius and border are set only
 * through the setters, unlike the library view, which also reads them from the layout.
 */
public class EaseImageView extends AppCompatImageView {
    public static final int SHAPE_NONE = 0;
    public static final int SHAPE_ROUND = 1;
    public static final int SHAPE_RECTANGLE = 2;

    /** Shape kinds by name, in the order of the SHAPE_ constants. */
    public enum ShapeType { NONE, ROUND, RECTANGLE }

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clip = new Path();
    private final RectF bounds = new RectF();
    private int shapeType = SHAPE_NONE;
    private int borderWidth;
    private int radius;

    public EaseImageView(Context context) {
        super(context);
    }

    public EaseImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public void setShapeType(int shapeType) {
        this.shapeType = shapeType;
        invalidate();
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        invalidate();
    }

    public void setBorderColor(int borderColor) {
        borderPaint.setColor(borderColor);
        invalidate();
    }

    public void setRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        clip.reset();
        if (shapeType == SHAPE_ROUND) {
            clip.addOval(bounds, Path.Direction.CW);
        } else if (shapeType == SHAPE_RECTANGLE) {
            clip.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        } else {
            clip.addRect(bounds, Path.Direction.CW);
        }
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
        if (borderWidth > 0) {
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(borderWidth);
            canvas.drawPath(clip, borderPaint);
        }
    }
}
