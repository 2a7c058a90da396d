package com.frame.imageloader.core;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.dravenix.base.imageload.IImageLoadCallback;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.util.ImageURLManager;
import com.frame.imageloader.core.assist.FailReason;
import com.frame.imageloader.core.assist.ImageLoadingListener;

/**
 * Shows pictures in image views with {@link DisplayImageOptions}, telling an
 * {@link ImageLoadingListener} how it went. The work goes to {@link ImageHelper} (Glide).
 */
public class ImageLoader {

    private static ImageLoader instance;

    public static synchronized ImageLoader getInstance() {
        if (instance == null) {
            instance = new ImageLoader();
        }
        return instance;
    }

    protected ImageLoader() {
    }

    public void displayImage(String uri, ImageView imageView) {
        displayImage(uri, imageView, null, null);
    }

    public void displayImage(String uri, ImageView imageView, DisplayImageOptions options) {
        displayImage(uri, imageView, options, null);
    }

    /**
     * The form with the loader passed in and the pictures and size given one by one: shows the
     * picture at that size (in px, 0 = the view's own), with these loading / failure pictures.
     */
    public void displayImage(ImageLoader loader, final String uri, final ImageView imageView, int loading,
                             int fail, int width, int height, int type, final ImageLoadingListener listener) {
        if (imageView == null) {
            return;
        }
        if (width <= 0 || height <= 0) {
            loader.displayImage(uri, imageView, new DisplayImageOptions.Builder().showImageOnLoading(loading)
                    .showImageForEmptyUri(fail).showImageOnFail(fail).build(), listener);
            return;
        }
        if (listener != null) {
            listener.onLoadingStarted(uri, imageView);
        }
        ImageHelper.with(imageView.getContext()).load(uri).view(imageView).placeholder(loading).error(fail)
                .override(width, height)
                .callback(listener == null ? null : new IImageLoadCallback() {
                    @Override
                    public void onLoadCompleted(Bitmap bitmap) {
                        listener.onLoadingComplete(uri, imageView, bitmap);
                    }

                    @Override
                    public void onLoadCompleted(Drawable drawable) {
                        listener.onLoadingComplete(uri, imageView, null);
                    }

                    @Override
                    public void onLoadFailed() {
                        listener.onLoadingFailed(uri, imageView, new FailReason(FailReason.FailType.IO_ERROR, null));
                    }
                }).showload();
    }

    /** The picture at that size (in px), with these loading / failure pictures. */
    public void loadSizedImage(String uri, ImageView imageView, int loading, int fail, int width, int height,
                               int type, ImageLoadingListener listener) {
        displayImage(this, uri, imageView, loading, fail, width, height, type, listener);
    }

    /**
     * The form with a style (the size the image server scales to for that place): the picture
     * comes at the size the address asks for, so the style adds nothing to the request here.
     */
    public void loadImage(ImageLoader loader, String uri, ImageView imageView, int loading, int fail,
                          ImageURLManager.ImageStyle style, ImageLoadingListener listener) {
        displayImage(loader, uri, imageView, loading, fail, 0, 0, 0, listener);
    }

    /** The style form called on the loader itself. */
    public void loadImage(String uri, ImageView imageView, int loading, int fail, ImageURLManager.ImageStyle style,
                          ImageLoadingListener listener) {
        loadImage(this, uri, imageView, loading, fail, style, listener);
    }

    /** The style form without loading or failure pictures. */
    public void load(String uri, ImageView imageView, ImageURLManager.ImageStyle style, ImageLoadingListener listener) {
        loadImage(this, uri, imageView, 0, 0, style, listener);
    }

    /** The style form under the display name. */
    public void displayImage(String uri, ImageView imageView, int loading, int fail, ImageURLManager.ImageStyle style,
                             ImageLoadingListener listener) {
        loadImage(this, uri, imageView, loading, fail, style, listener);
    }

    /** The sized form with the app loader's listener: the app loader does it. */
    public void loadImage(String uri, ImageView imageView, int width, int height, int scale,
                          com.dravenix.util.ImageLoader2.ImageLoadListener listener) {
        com.dravenix.util.ImageLoader2.getInstance().loadImage(uri, imageView, width, height, scale, listener);
    }

    /** An empty uri shows the options' empty-uri picture and counts as a failure. */
    public void displayImage(final String uri, final ImageView imageView, DisplayImageOptions options,
                             final ImageLoadingListener listener) {
        if (imageView == null) {
            return;
        }
        int loading = options == null ? 0 : options.getImageOnLoading();
        int fail = options == null ? 0 : options.getImageOnFail();
        if (listener != null) {
            listener.onLoadingStarted(uri, imageView);
        }
        if (TextUtils.isEmpty(uri)) {
            int empty = options == null ? 0 : options.getImageForEmptyUri();
            if (empty != 0) {
                imageView.setImageResource(empty);
            } else {
                imageView.setImageDrawable(null);
            }
            if (listener != null) {
                listener.onLoadingFailed(uri, imageView, new FailReason(FailReason.FailType.UNKNOWN, null));
            }
            return;
        }
        ImageHelper.with(imageView.getContext()).load(uri).view(imageView).placeholder(loading).error(fail)
                .callback(listener == null ? null : new IImageLoadCallback() {
                    @Override
                    public void onLoadCompleted(Bitmap bitmap) {
                        listener.onLoadingComplete(uri, imageView, bitmap);
                    }

                    @Override
                    public void onLoadCompleted(Drawable drawable) {
                        listener.onLoadingComplete(uri, imageView, null);
                    }

                    @Override
                    public void onLoadFailed() {
                        listener.onLoadingFailed(uri, imageView, new FailReason(FailReason.FailType.IO_ERROR, null));
                    }
                }).showload();
    }

    /** An image code's picture, as any other picture. */
    public void displayVeryImg(String uri, ImageView imageView, ImageLoadingListener listener) {
        displayImage(uri, imageView, null, listener);
    }
}
