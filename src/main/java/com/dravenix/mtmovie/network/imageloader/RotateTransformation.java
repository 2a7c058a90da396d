/*
 * Glide bitmap transformation that rotates an image by a fixed angle about its centre onto a
 * canvas of the same size, taking the canvas from the bitmap pool when one is available.
 */
package com.dravenix.mtmovie.network.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

/**
 * 图片自定义转换
 * 图片旋转
 */
public class RotateTransformation implements Transformation<Bitmap> {

    private BitmapPool mBitmapPool;
    private float rotateRotationAngle = 0f;

    /**
     * Angle in degrees, rotated about the bitmap centre.
     */
    public RotateTransformation(Context context, float rotateRotationAngle) {
        this(Glide.get(context).getBitmapPool());
        this.rotateRotationAngle = rotateRotationAngle;
    }

    /**
     * Leaves the angle at 0, so a transformation built only through this constructor draws the
     * image unrotated.
     */
    public RotateTransformation(BitmapPool pool) {
        this.mBitmapPool = pool;
    }

    @Override
    public Resource<Bitmap> transform(Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();
        int width = source.getWidth();
        int height = source.getHeight();


        // The output keeps the source size, so at angles that are not multiples of 180 the corners
        // fall outside and are clipped; a 200x100 image turned 90 degrees keeps only its middle
        // 100-pixel-wide band.
        Bitmap bitmap = mBitmapPool.get(width, height, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        Matrix matrix = new Matrix();
        matrix.postRotate(rotateRotationAngle, width / 2f, height / 2f);
        canvas.setMatrix(matrix);
        canvas.drawBitmap(source, 0, 0, paint);
        return BitmapResource.obtain(bitmap, mBitmapPool);
    }

    @Override
    public String getId() {
        // Glide uses this id in cache keys, so each angle caches separately; 90f gives
        // "rotate90.0".
        return "rotate" + rotateRotationAngle;
    }
}
