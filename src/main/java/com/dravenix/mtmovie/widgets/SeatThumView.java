/*
 * Draws a bitmap supplied from outside at an offset of half the width and half the height given to
 * setValues.
 */
package com.dravenix.mtmovie.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * description:选座缩略图
 */
public class SeatThumView extends View {

    private Bitmap bitmap = null;
    private Paint paint = null;
    private int width;
    private int height;

    public SeatThumView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBitmap(Bitmap bitmap)
    {
        // Only stores the bitmap; it shows up on the view's next onDraw pass.
        this.bitmap = bitmap;
    }

    public void setValues(int width, int height)
    {
        this.width = width;
        this.height = height;
        // Paint is created only here, so it stays null until setValues is called.
        paint = new Paint();
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With setValues(300, 200) the bitmap's top-left corner lands at (150, 100); integer
        // division drops odd halves, and without setValues it sits at (0, 0).
        if(bitmap != null)
            canvas.drawBitmap(bitmap, (width/2), (height/2), paint);
    }

}
