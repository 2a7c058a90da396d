// Stand-in for the zxing capture code that apps bundle (com.google.zxing.camera/decoding/view, no artifact): camera
// preview through the platform Camera, decoding with the served zxing core.
package com.google.zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.camera.CameraManager;

/** Darkens the preview outside the reading square and draws the square's frame and a moving scan line. */
public final class ViewfinderView extends View {
    private static final long ANIMATION_DELAY_MS = 30L;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int lineOffset;

    public ViewfinderView(Context context) {
        super(context);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void drawViewfinder() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CameraManager manager = CameraManager.get();
        if (manager == null) {
            return;
        }
        Rect frame = manager.getFramingRect();
        int w = getWidth();
        int h = getHeight();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x60000000);
        canvas.drawRect(0, 0, w, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, w, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, w, h, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        paint.setColor(Color.GREEN);
        canvas.drawRect(frame, paint);
        lineOffset = (lineOffset + 6) % Math.max(1, frame.height());
        canvas.drawLine(frame.left, frame.top + lineOffset, frame.right, frame.top + lineOffset, paint);
        postInvalidateDelayed(ANIMATION_DELAY_MS, frame.left, frame.top, frame.right, frame.bottom);
    }
}
