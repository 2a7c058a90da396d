/*
 * Redraws the picture at its own size through a color matrix with zero saturation, so each pixel
 * becomes a grey of its luminance while alpha is kept. The target bitmap comes from the pool when
 * one fits, otherwise a new one is made.
 */
package com.dravenix.mtmovie.network.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/** The picture in grey. */
public class GrayscaleTransformation extends BitmapTransformation {

    public GrayscaleTransformation(Context context) {
        super(context);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0f);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        // No scaling takes place here, so the paint needs only the color filter.
        new Canvas(bitmap).drawBitmap(source, 0, 0, paint);
        return bitmap;
    }

    @Override
    public String getId() {
        // The id is constant because the transformation has no settings, so every grey result of a
        // given source shares one cache key.
        return "GrayscaleTransformation()";
    }
}
