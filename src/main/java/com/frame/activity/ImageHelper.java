package com.frame.activity;

import android.widget.ImageView;

import com.android.volley.toolbox.ImageLoader;
import com.dravenix.util.HttpRequestUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads the images that the older screens draw themselves, through Volley on the app's request
 * queue, and hands the bitmap to the listener (and to the view, when one is given).
 */
public class ImageHelper {

    private ImageLoader loader;

    private ImageLoader loader() {
        if (loader == null) {
            loader = new ImageLoader(HttpRequestUtil.getRequestQueue(), new ImageLoader.ImageCache() {
                private final Map<String, android.graphics.Bitmap> cache = new HashMap<>();

                @Override
                public android.graphics.Bitmap getBitmap(String url) {
                    return cache.get(url);
                }

                @Override
                public void putBitmap(String url, android.graphics.Bitmap bitmap) {
                    cache.put(url, bitmap);
                }
            });
        }
        return loader;
    }

    /** The image at most maxWidth x maxHeight (0: no bound). */
    public void displayImage(String url, ImageView view, int maxWidth, int maxHeight, ImageLoader.ImageListener listener) {
        load(url, view, maxWidth, maxHeight, listener);
    }

    /** The image cut to width x height (0: no bound); the other sizes are the view's, unused here. */
    public void displayImage(String url, ImageView view, int viewWidth, int viewHeight, int width, int height, int corner,
                             ImageLoader.ImageListener listener) {
        load(url, view, width, height, listener);
    }

    /** The image at its own size. */
    public void displayOriginalImg(String url, ImageView view, ImageLoader.ImageListener listener) {
        load(url, view, 0, 0, listener);
    }

    private void load(String url, final ImageView view, int maxWidth, int maxHeight, final ImageLoader.ImageListener listener) {
        loader().get(url, new ImageLoader.ImageListener() {
            @Override
            public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                if (view != null && response.getBitmap() != null) {
                    view.setImageBitmap(response.getBitmap());
                }
                if (listener != null) {
                    listener.onResponse(response, isImmediate);
                }
            }

            @Override
            public void onErrorResponse(com.android.volley.VolleyError error) {
                if (listener != null) {
                    listener.onErrorResponse(error);
                }
            }
        }, maxWidth, maxHeight);
    }
}
