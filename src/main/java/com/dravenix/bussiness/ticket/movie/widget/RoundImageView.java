/*
 * ImageView that draws its image as a rounded rectangle through a BitmapShader instead of
 * ImageView's own drawing. Setting a resource or drawable rebuilds the shader, rasterising
 * non-bitmap drawables first; onMeasure sizes rect to the view; onDraw paints rect using the image
 * matrix and the radii given to setRadius. setHalfTop pushes the rect's bottom past the view so
 * only the top corners look round.
 */
package com.dravenix.bussiness.ticket.movie.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundImageView extends ImageView {
    private final  int cornerRadius = 10;
    /**
     * Both radii start at 0, so corners stay square until setRadius is called.
     */
    private int radiusX;
    private int radiusY;
    private BitmapShader shader;
    private Paint paint = new Paint();
    private RectF rect = new RectF();
    private boolean halfTop = false;

    public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }

    public RoundImageView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context)
    {
        super(context);
        initPaint();
    }

    /**
     * x的圆角半径
     * y的圆角半径
     * @param x
     * @param y
     */
    public void setRadius(int x, int y)
    {
        // Nothing is redrawn here; the new radii apply on the next onDraw.
        radiusX = x;
        radiusY = y;
    }

    /**
     * 圆角上面是否是圆的
     * @param isRound
     */
    public void setHalfTop(boolean isRound)
    {
        halfTop = isRound;
    }

    private void initPaint()
    {
        paint.setAntiAlias(true);
    }

    @Override
    public void setImageResource(int resId)
    {
        super.setImageResource(resId);
        updateShader();
    }

    @Override
    public void setImageBitmap(Bitmap bm)
    {
        super.setImageBitmap(bm);
    }

    @Override
    public void setImageDrawable(Drawable d) {
        super.setImageDrawable(d);
        updateShader();
    }

    private void updateShader()
    {
        // Cleared first so a view without a drawable ends with no shader and onDraw draws nothing.
        shader = null;
        Drawable drawable = getDrawable();
        if (null == drawable)
        {
            return;
        }
        if (drawable instanceof BitmapDrawable)
        {
            Bitmap b = ((BitmapDrawable) drawable).getBitmap();
            // CLAMP repeats the edge pixels wherever the rect reaches past the bitmap.
            shader = new BitmapShader(b, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        }
        else
        {
            // Non-bitmap drawables are rasterised at their intrinsic size. Bitmap.createBitmap
            // needs both sizes above 0, so a drawable reporting -1 or 0 uses the view size, at least 1.
            int w = Math.max(1, drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : getWidth());
            int h = Math.max(1, drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : getHeight());
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // For example a drawable with intrinsic size -1 in a 200 by 100 view becomes a 200 by
            // 100 bitmap, and before layout, when the view size is 0, a 1 by 1 bitmap.
            drawable.setBounds(0, 0, w, h);
            drawable.draw(canvas);
            shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Resetting rect on every measure also undoes any earlier halfTop extension.
        rect.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final Drawable drawable = getDrawable();
        if (drawable == null || shader == null)
        {
            return;
        }

        // Using the image matrix maps the shader the same way ImageView would place the drawable
        // for its scale type.
        Matrix matrix = getImageMatrix();
        if (matrix == null)
        {
            matrix = new Matrix();
        }

        shader.setLocalMatrix(matrix);
        paint.setShader(shader);

        // draw some round corner
        if (halfTop && rect.bottom == getMeasuredHeight())
        {
            rect.bottom += radiusY;
        }
        canvas.drawRoundRect(rect, radiusX, radiusY, paint);
    }
}
