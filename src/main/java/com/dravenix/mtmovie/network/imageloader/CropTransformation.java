/*
 * Fills an exact width x height box with the source scaled to cover it, then trims the overflow;
 * the crop type chooses which vertical part stays, while horizontally the middle is always kept.
 */
package com.dravenix.mtmovie.network.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * The picture scaled to cover width x height and cut to that size, keeping its top, middle or
 * bottom (cropType).
 */
public class CropTransformation extends BitmapTransformation {

    public enum CropType {
        TOP, CENTER, BOTTOM
    }

    private final int width;
    private final int height;
    private final CropType cropType;

    public CropTransformation(Context context, int width, int height, CropType cropType) {
        super(context);
        this.width = width;
        this.height = height;
        // A null crop type becomes CENTER.
        this.cropType = cropType == null ? CropType.CENTER : cropType;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        // A size of 0 or less keeps the source's own side.
        int w = width > 0 ? width : source.getWidth();
        int h = height > 0 ? height : source.getHeight();
        Bitmap bitmap = pool.get(w, h, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }
        // Taking the larger ratio makes both sides reach at least the box; for example, 400x300
        // into 200x200 gives scale 0.667, drawn at 266.7x200 with left at -33.3.
        float scale = Math.max((float) w / source.getWidth(), (float) h / source.getHeight());
        float scaledWidth = scale * source.getWidth();
        float scaledHeight = scale * source.getHeight();
        float left = (w - scaledWidth) / 2;
        float top;
        switch (cropType) {
            case TOP:
                top = 0;
                break;
            case BOTTOM:
                // This aligns the bottoms; for example, 300x600 into 200x200 scales to 200x400, so
                // top is -200, where the centered case would give -100.
                top = h - scaledHeight;
                break;
            default:
                top = (h - scaledHeight) / 2;
                break;
        }
        new Canvas(bitmap).drawBitmap(source, null,
                new RectF(left, top, left + scaledWidth, top + scaledHeight), new Paint(Paint.FILTER_BITMAP_FLAG));
        return bitmap;
    }

    @Override
    public String getId() {
        // The id uses the raw width and height, so 0 stays 0 here even though transform falls back
        // to the source's size.
        return "CropTransformation(" + width + "x" + height + ", " + cropType + ")";
    }
}
