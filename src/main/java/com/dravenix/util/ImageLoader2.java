package com.dravenix.util;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * {@link ImageLoader} under the name some screens use, with its listener under the names they
 * give it ({@link ImageLoadListener}, {@link ImageResult}).
 */
public class ImageLoader2 extends ImageLoader {

    /** A loaded picture: its bitmap and the url it came from. */
    public static class ImageResult extends ImageContainer {
        public ImageResult(Bitmap bitmap, String requestUrl) {
            super(bitmap, requestUrl);
        }
    }

    public interface ImageLoadListener {
        void onImageLoaded(ImageResult imageResult, boolean isImmediate);

        void onImageLoadFailed(VolleyError error);
    }

    private static ImageLoader2 instance;

    public static synchronized ImageLoader2 getInstance() {
        if (instance == null) {
            instance = new ImageLoader2();
        }
        return instance;
    }

    public void loadImage(String url, ImageView view, int width, int height, int scale, final ImageLoadListener listener) {
        loadImage(url, view, width, height, scale, listener == null ? null : new ImageListener() {
            @Override
            public void onResponse(ImageContainer response, boolean isImmediate) {
                listener.onImageLoaded(new ImageResult(response.getBitmap(), response.getRequestUrl()), isImmediate);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                listener.onImageLoadFailed(error);
            }
        });
    }
}
