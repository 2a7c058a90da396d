/*
 * Static entry points that create an ImageLoadOptions.Builder from a context, a proxy size type
 * and a clip type. The defaults are the application context, the original size, and fixed width
 * and height. The two loadImage shortcuts build a load into an image view and start it in one
 * call, using the view's own context.
 */
package com.dravenix.base.imageload;

import android.content.Context;

import androidx.fragment.app.Fragment;
import android.widget.ImageView;

import com.frame.activity.FrameApplication;

/**
 * Entry of the Java layer's image loading (Glide): {@code with(...)} starts the options of one
 * image, {@code showload()} shows it.
 */
public class ImageHelper {

    public static ImageLoadOptions.Builder with() {
        return with(FrameApplication.getInstance());
    }

    public static ImageLoadOptions.Builder with(Context context) {
        return with(context, ImageProxyUrl.SizeType.ORIGINAL_SIZE, ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT);
    }

    public static ImageLoadOptions.Builder with(ImageProxyUrl.SizeType sizeType, ImageProxyUrl.ClipType clipType) {
        return with(FrameApplication.getInstance(), sizeType, clipType);
    }

    public static ImageLoadOptions.Builder with(Context context, ImageProxyUrl.SizeType sizeType,
                                                ImageProxyUrl.ClipType clipType) {
        return new ImageLoadOptions.Builder(context, sizeType, clipType);
    }

    public static ImageLoadOptions.Builder with(Fragment fragment, ImageProxyUrl.SizeType sizeType,
                                                ImageProxyUrl.ClipType clipType) {
        // requireContext throws when the fragment is not attached, so this works only while it is
        // attached.
        return with(fragment.requireContext(), sizeType, clipType);
    }

    public static void loadImage(String url, ImageView view, IImageLoadCallback callback) {
        with(view.getContext()).load(url).view(view).callback(callback).showload();
    }

    public static void loadImage(String url, ImageView view, int placeholder, int error, int width, int height,
                                 IImageLoadCallback callback) {
        // CUSTOM_SIZE makes the proxy address carry the override width and height. A zero or
        // negative side falls back to the view's current size in showload, and no Glide override
        // is applied unless both sides are positive.
        with(view.getContext(), ImageProxyUrl.SizeType.CUSTOM_SIZE, ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT)
                .load(url).view(view).placeholder(placeholder).error(error).override(width, height)
                .callback(callback).showload();
    }
}
