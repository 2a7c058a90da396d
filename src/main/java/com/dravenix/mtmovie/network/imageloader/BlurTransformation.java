/*
 * Blurs a picture cheaply: the source is first drawn shrunk by the sampling factor into a pooled
 * or new bitmap, and only that small bitmap is passed to RSBlur.
 */
package com.dravenix.mtmovie.network.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * The picture blurred: drawn scaled down by sampling, then blurred with RSBlur at the given radius
 * (clamped to RSBlur's 1..25).
 */
public class BlurTransformation extends BitmapTransformation {

    private final Context context;
    private final int radius;
    private final int sampling;

    public BlurTransformation(Context context, int radius, int sampling) {
        super(context);
        this.context = context.getApplicationContext();
        this.radius = Math.max(1, Math.min(25, radius));
        // Sampling below 1 becomes 1, which rules out dividing by zero in transform; for example,
        // radius 40 becomes 25 and radius 0 becomes 1.
        this.sampling = Math.max(1, sampling);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        // For example, a 400x300 source at sampling 4 gives 100x75; a side shorter than the
        // sampling factor still gets one pixel.
        int width = Math.max(1, source.getWidth() / sampling);
        int height = Math.max(1, source.getHeight() / sampling);
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        // The canvas is scaled down, so the full source drawn at 0,0 fills the smaller bitmap.
        canvas.scale(1f / sampling, 1f / sampling);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(source, 0, 0, paint);
        return RSBlur.blur(context, bitmap, radius);
    }

    @Override
    public String getId() {
        // The id carries both settings, so results with a different radius or sampling are cached
        // separately.
        return "BlurTransformation(radius=" + radius + ", sampling=" + sampling + ")";
    }
}
