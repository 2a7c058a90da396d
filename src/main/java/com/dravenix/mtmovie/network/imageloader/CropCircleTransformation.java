/*
 * Cuts the largest centered square of the source into an antialiased circle painted through a
 * shader; the area outside the circle is not painted. An optional ring is then stroked over the
 * edge. The result's side equals the source's shorter side, not the requested output size.
 */
package com.dravenix.mtmovie.network.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/** The middle square of the picture cut to a circle, with a ring of the given width and color when border is set. */
public class CropCircleTransformation extends BitmapTransformation {

    private final boolean border;
    private final int borderWidth;
    private final int borderColor;

    public CropCircleTransformation(Context context, boolean border, int borderWidth, int borderColor) {
        super(context);
        this.border = border;
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        int size = Math.min(source.getWidth(), source.getHeight());
        Bitmap bitmap = pool.get(size, size, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        // Shifting the shader by half the surplus on each axis centers the square; for example, a
        // 400x300 source gives size 300 and is moved left by 50.
        matrix.setTranslate(-(source.getWidth() - size) / 2f, -(source.getHeight() - size) / 2f);
        shader.setLocalMatrix(matrix);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);
        Canvas canvas = new Canvas(bitmap);
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);
        // A ring is drawn only when border is set and the width is positive.
        if (border && borderWidth > 0) {
            Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
            ring.setStyle(Paint.Style.STROKE);
            ring.setStrokeWidth(borderWidth);
            ring.setColor(borderColor);
            // A stroke is centered on its radius, so pulling the radius in by half the width keeps
            // the ring inside the bitmap; for example, width 4 on size 300 gives radius 148,
            // covering 146 to 150.
            canvas.drawCircle(r, r, r - borderWidth / 2f, ring);
        }
        return bitmap;
    }

    @Override
    public String getId() {
        // The id holds all three border settings, so results with different rings are cached
        // separately.
        return "CropCircleTransformation(border=" + border + ", " + borderWidth + ", " + borderColor + ")";
    }
}
