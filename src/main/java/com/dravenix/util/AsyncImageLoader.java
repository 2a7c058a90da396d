/*
 * Looks a picture up in the file cache by its url. On a hit it decodes the file and returns it at
 * once on the caller's thread. On a miss it starts a new thread for that call, which downloads the
 * picture, saves it, re-reads the kept file and posts the decoded drawable to the callback through
 * a main-looper handler.
 */
package com.dravenix.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.io.InputStream;
import java.net.URL;

/**
 * Pictures of the old screens: one already kept is returned at once; otherwise it is downloaded
 * in the background, kept (FileLocalCache) and handed to the callback on the UI thread.
 */
public class AsyncImageLoader {

    public interface ImageCallback {
        void imageLoaded(Drawable drawable, String imageUrl);
    }

    /** Shows the loaded picture in an image view. */
    public static class DefaultImageCallback implements ImageCallback {
        private final ImageView view;

        public DefaultImageCallback(ImageView view) {
            this.view = view;
        }

        public void imageLoaded(Drawable drawable, String imageUrl) {
            if (drawable != null) {
                view.setImageDrawable(drawable);
            }
        }
    }

    /**
     * Returns null both for an empty url and when a download was started, so callers must also
     * wait for the callback; a null or empty url gives no callback at all.
     */
    public static Drawable loadDrawable(final String imageUrl, final ImageCallback callback, Context context) {
        if (imageUrl == null || imageUrl.length() == 0) {
            return null;
        }
        File kept = FileLocalCache.load(imageUrl);
        if (kept != null) {
            return Drawable.createFromPath(kept.getPath());
        }
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread() {
            @Override
            public void run() {
                try {
                    // Any failure in downloading, saving or decoding the kept file is only
                    // printed, and the callback is then never called.
                    FileLocalCache.save(imageUrl, (InputStream) new URL(imageUrl).getContent());
                    final Drawable drawable = Drawable.createFromPath(FileLocalCache.load(imageUrl).getPath());
                    handler.post(new Runnable() {
                        public void run() {
                            callback.imageLoaded(drawable, imageUrl);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
        return null;
    }
}
