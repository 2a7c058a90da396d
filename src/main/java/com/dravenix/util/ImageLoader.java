/*
 * Each public load method forwards to fetch, which picks a context, sets url, view, default
 * pictures, size and blur on an ImageHelper builder, and then starts the load. Every overload
 * passes fixed zeros for the options it does not take, and blur sampling 1. A caller's listener is
 * wrapped by one of the to(...) adapters into a private Result, so one completion callback serves
 * all three listener styles. A single shared instance comes from getInstance, but the public
 * constructor also allows separate ones, and none of them keeps any state of its own.
 */
package com.dravenix.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.dravenix.base.imageload.IImageLoadCallback;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.imageload.ImageLoadOptions;
import com.dravenix.base.imageload.ImageProxyUrl;
import com.frame.activity.FrameApplication;

/**
 * Loads pictures of the Java screens into their image views, or hands the bitmap to a listener
 * (the views may be null then). The work goes to {@link ImageHelper} (Glide); the sizes ask the
 * image server for a picture of that size. A failed load leaves the error picture in the view and
 * reports a {@link VolleyError} to the listener.
 */
public class ImageLoader {

    /** A loaded picture: its bitmap and the url it came from. */
    public static class ImageContainer {
        /**
         * Both fields are set once in the constructor; the url is the one passed to fetch, so a
         * listener can match a result to its request.
         */
        private final Bitmap bitmap;
        private final String requestUrl;

        public ImageContainer(Bitmap bitmap, String requestUrl) {
            this.bitmap = bitmap;
            this.requestUrl = requestUrl;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public String getRequestUrl() {
            return requestUrl;
        }
    }

    /**
     * Same data as ImageContainer; it is a separate type only so ImageResponseListener has its own
     * response class.
     */
    public static class ImageResponse extends ImageContainer {
        public ImageResponse(Bitmap bitmap, String requestUrl) {
            super(bitmap, requestUrl);
        }
    }

    /**
     * Same data again, used only by ImageLoadCallback.
     */
    public static class ImageHolder extends ImageContainer {
        public ImageHolder(Bitmap bitmap, String requestUrl) {
            super(bitmap, requestUrl);
        }
    }

    public interface ImageListener {
        /**
         * Responses from this class always pass isImmediate as false.
         */
        void onResponse(ImageContainer response, boolean isImmediate);

        void onErrorResponse(VolleyError error);
    }

    public interface ImageResponseListener {
        /**
         * isCache is always false here as well; the load does not say whether the picture came
         * from a cache.
         */
        void onResponse(ImageResponse response, boolean isCache);

        void onErrorResponse(VolleyError error);
    }

    public interface ImageLoadCallback {
        void onResponse(ImageHolder holder, boolean isImmediate);

        void onErrorResponse(VolleyError error);
    }

    /** Where a load reports: the bitmap, or null when it failed. */
    private interface Result {
        /**
         * A null bitmap means failure; the adapters turn it into onErrorResponse with a
         * VolleyError naming the url.
         */
        void done(Bitmap bitmap, String url);
    }

    private static ImageLoader instance;

    /**
     * Synchronized so two threads cannot each create an instance on the first call.
     */
    public static synchronized ImageLoader getInstance() {
        if (instance == null) {
            instance = new ImageLoader();
        }
        return instance;
    }

    public ImageLoader() {
    }

    // -------------------------- the load -------------------------- //

    private static void fetch(Context context, final String url, ImageView view, int placeholder, int error,
                              int width, int height, int blurRadius, int blurSampling, ImageProxyUrl.SizeType sizeType,
                              final Result result) {
        // The view's context wins, then the caller's, then the application; load(context, url,
        // callback) has no view, so its context is used, or the application when that is null too.
        Context ctx = view != null ? view.getContext() : context != null ? context : FrameApplication.getInstance();
        // Only a non-null size type selects the server-sized request with fixed width and height
        // clipping; sizeOf gives one only for LARGE.
        ImageLoadOptions.Builder builder = sizeType == null ? ImageHelper.with(ctx)
                : ImageHelper.with(ctx, sizeType, ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT);
        // Placeholder and error ids go to the builder unchanged, including the 0 most overloads
        // pass.
        builder.load(url).view(view).placeholder(placeholder).error(error);
        // Both sides must be positive: 200 x 0 sets no override, so the builder's own sizing
        // applies.
        if (width > 0 && height > 0) {
            builder.override(width, height);
        }
        // Only loadBlurImage passes a radius; every other overload passes 0, so no blur is added.
        if (blurRadius > 0) {
            builder.blur(blurRadius, blurSampling);
        }
        // With no listener no callback is registered, and the picture just goes into the view.
        if (result != null) {
            builder.callback(new IImageLoadCallback() {
                @Override
                public void onLoadCompleted(Bitmap bitmap) {
                    result.done(bitmap, url);
                }

                @Override
                public void onLoadCompleted(Drawable drawable) {
                    // A drawable that is not a BitmapDrawable yields null and so is reported to
                    // the listener as a failed load.
                    result.done(drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null, url);
                }

                @Override
                public void onLoadFailed() {
                    result.done(null, url);
                }
            });
        }
        // Called last, after every option has been set on the builder.
        builder.showload();
    }

    /**
     * The three to(...) adapters differ only in the container type they build and the listener
     * they call.
     */
    private static Result to(final ImageListener listener) {
        return listener == null ? null : new Result() {
            @Override
            public void done(Bitmap bitmap, String url) {
                if (bitmap != null) {
                    listener.onResponse(new ImageContainer(bitmap, url), false);
                } else {
                    listener.onErrorResponse(new VolleyError("image not loaded: " + url));
                }
            }
        };
    }

    private static Result to(final ImageResponseListener listener) {
        return listener == null ? null : new Result() {
            @Override
            public void done(Bitmap bitmap, String url) {
                if (bitmap != null) {
                    listener.onResponse(new ImageResponse(bitmap, url), false);
                } else {
                    listener.onErrorResponse(new VolleyError("image not loaded: " + url));
                }
            }
        };
    }

    private static Result to(final ImageLoadCallback callback) {
        return callback == null ? null : new Result() {
            @Override
            public void done(Bitmap bitmap, String url) {
                if (bitmap != null) {
                    callback.onResponse(new ImageHolder(bitmap, url), false);
                } else {
                    callback.onErrorResponse(new VolleyError("image not loaded: " + url));
                }
            }
        };
    }

    private static ImageProxyUrl.SizeType sizeOf(ImageURLManager.ImageStyle style) {
        // THUMB, STANDARD and STANDARD_HOR all map to null and load without a size type.
        return style == ImageURLManager.ImageStyle.LARGE ? ImageProxyUrl.SizeType.ORIGINAL_SIZE : null;
    }

    // -------------------------- into a view, with a listener -------------------------- //

    public void displayImage(String url, ImageView view, ImageListener listener) {
        fetch(null, url, view, 0, 0, 0, 0, 0, 1, null, to(listener));
    }

    /** At width x height (the view's size when 0); scale is left to the view. */
    public void displayImage(String url, ImageView view, int width, int height, int scale, ImageListener listener) {
        fetch(null, url, view, 0, 0, width, height, 0, 1, null, to(listener));
    }

    public void displayImage(String url, ImageView view, int placeholder, int error, int width, int height, int scale,
                             ImageListener listener) {
        fetch(null, url, view, placeholder, error, width, height, 0, 1, null, to(listener));
    }

    /** The style form that names the loader again as its first argument (the loader itself does it). */
    public void displayImage(ImageLoader loader, String url, ImageView view, int placeholder, int error,
                             ImageURLManager.ImageStyle style, ImageListener listener) {
        fetch(null, url, view, placeholder, error, 0, 0, 0, 1, sizeOf(style), to(listener));
    }

    public void displayScaledImage(String url, ImageView view, int placeholder, int error, int width, int height,
                                   ImageListener listener) {
        fetch(null, url, view, placeholder, error, width, height, 0, 1, null, to(listener));
    }

    public void loadImage(String url, ImageView view, ImageListener listener) {
        fetch(null, url, view, 0, 0, 0, 0, 0, 1, null, to(listener));
    }

    public void loadImage(String url, ImageView view, int width, int height, ImageListener listener) {
        fetch(null, url, view, 0, 0, width, height, 0, 1, null, to(listener));
    }

    public void loadImage(String url, ImageView view, int width, int height, int scale, ImageListener listener) {
        fetch(null, url, view, 0, 0, width, height, 0, 1, null, to(listener));
    }

    public void load(String url, ImageView view, ImageURLManager.ImageStyle style, ImageListener listener) {
        fetch(null, url, view, 0, 0, 0, 0, 0, 1, sizeOf(style), to(listener));
    }

    /** Blurred by radius after scaling down by sampling (the blurred poster behind a page's head). */
    public void loadBlurImage(Context context, String url, ImageView view, int radius, int sampling, int placeholder,
                              int error, ImageListener listener) {
        // The only overload that passes the caller's context and a blur radius.
        fetch(context, url, view, placeholder, error, 0, 0, radius, sampling, null, to(listener));
    }

    public void display(String url, ImageView view, ImageResponseListener listener) {
        fetch(null, url, view, 0, 0, 0, 0, 0, 1, null, to(listener));
    }

    public void display(String url, ImageView view, int width, int height, ImageResponseListener listener) {
        fetch(null, url, view, 0, 0, width, height, 0, 1, null, to(listener));
    }

    public void display(String url, ImageView view, int placeholder, int error, int width, int height,
                        ImageResponseListener listener) {
        fetch(null, url, view, placeholder, error, width, height, 0, 1, null, to(listener));
    }

    /** The bitmap alone, to the callback. */
    public void load(Context context, String url, ImageLoadCallback callback) {
        // No view, so the bitmap reaches the caller only through the callback.
        fetch(context, url, null, 0, 0, 0, 0, 0, 1, null, to(callback));
    }
}
