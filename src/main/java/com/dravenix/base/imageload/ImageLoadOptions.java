/*
 * Holds the options of one image load and turns them into a Glide bitmap request. The Builder
 * collects the source (an address or a drawable resource, each clearing the other) and the target
 * (an image view, a view that takes the image as its background, or only the callback). It also
 * collects sizes, placeholder and error images, a blur and a shape. showload builds the request,
 * adds the transformations with blur before shape, and hands the bitmap to a target that also
 * reports to the callback. Addresses pass through ImageProxyUrl so that the proxy is asked for the
 * target size. The two nested BitmapTransformations do the blur and the circle or rounded-corner
 * clip.
 */
package com.dravenix.base.imageload;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.BitmapRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * How {@link ImageHelper} shows one image: what to load (address or drawable), into which view,
 * at which size (asked of the image proxy), with which placeholder, error image and shape.
 */
public class ImageLoadOptions {

    /** A size in pixels. */
    public static class ImageSize {
        public final int width;
        public final int height;

        public ImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    /** Collects the options; {@link #showload()} starts the load. */
    public static class Builder {

        private final Context context;
        private final ImageProxyUrl.SizeType sizeType;
        private final ImageProxyUrl.ClipType clipType;
        /**
         * Only one of url and resId is in use, because each load overload clears the other. When
         * neither is set, showload shows the error or placeholder image and reports a failure
         * without calling Glide.
         */
        private String url;
        private int resId;
        private ImageView view;
        /**
         * Read only in showload's branch without an image view, where it receives the bitmap as
         * its background.
         */
        private View backgroundView;
        /**
         * Zero means unset. The proxy size then comes from the view's current size, and the Glide
         * override needs both width and height positive.
         */
        private int width;
        private int height;
        private int placeholder;
        private int error;
        private boolean circle;
        /**
         * Pixels, converted from dp by roundedCorners. Ignored when circle is set.
         */
        private int cornerRadius;
        private int blurRadius;
        /**
         * Kept at least 1, so dividing the source size by it in BlurTransformation never divides
         * by zero.
         */
        private int blurSampling = 1;
        private IImageLoadCallback callback;

        Builder(Context context, ImageProxyUrl.SizeType sizeType, ImageProxyUrl.ClipType clipType) {
            this.context = context;
            this.sizeType = sizeType;
            this.clipType = clipType;
        }

        public Builder load(String url) {
            this.url = url;
            this.resId = 0;
            return this;
        }

        public Builder load(int drawableRes) {
            this.resId = drawableRes;
            this.url = null;
            return this;
        }

        /** A view that is no image view shows the image as its background. */
        public Builder view(View view) {
            // An ImageView passed as a plain View is routed to the other overload, so it gets the
            // image as its content rather than its background.
            if (view instanceof ImageView) {
                return view((ImageView) view);
            }
            this.backgroundView = view;
            return this;
        }

        public Builder view(ImageView view) {
            this.view = view;
            return this;
        }

        public Builder override(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder placeholder(int drawableRes) {
            this.placeholder = drawableRes;
            return this;
        }

        public Builder error(int drawableRes) {
            this.error = drawableRes;
            return this;
        }

        public Builder cropCircle() {
            this.circle = true;
            return this;
        }

        /** Rounds the corners by radius dp (margin is kept for the callers, the image is not inset). */
        public Builder roundedCorners(int radiusDp, int margin) {
            // Example: 8 dp at density 2.75 gives 8 × 2.75 = 22.0, rounded to 22 px.
            this.cornerRadius = Math.round(radiusDp * context.getResources().getDisplayMetrics().density);
            return this;
        }

        /** Rounds the corners; every caller rounds all four, so the corner type adds nothing. */
        public Builder roundedCorners(int radiusDp, int margin,
                                      jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType cornerType) {
            return roundedCorners(radiusDp, margin);
        }

        public Builder roundedCorner(int radiusDp, int margin) {
            return roundedCorners(radiusDp, margin);
        }

        /** Blurs with the box radius after scaling down by sampling. */
        public Builder blur(int radius, int sampling) {
            this.blurRadius = radius;
            // A sampling below 1 is raised to 1, e.g. blur(10, 0) samples at 1.
            this.blurSampling = Math.max(1, sampling);
            return this;
        }

        public Builder callback(IImageLoadCallback callback) {
            this.callback = callback;
            return this;
        }

        /**
         * Fetches the picture at the address into the disk cache and hands the file to the
         * callback's download methods (an {@link ImageDownloadCallback}).
         */
        public void download() {
            // Only a callback that is an ImageDownloadCallback hears the download. Any other
            // callback gets nothing here.
            final ImageDownloadCallback cb = callback instanceof ImageDownloadCallback
                    ? (ImageDownloadCallback) callback : null;
            final String address = url;
            // A missing context or address fails at once, reporting the address, which is null
            // when unset. A drawable set with load(int) leaves no address, so it fails here too.
            if (context == null || address == null) {
                if (cb != null) {
                    cb.onDownLoadFailed(address);
                }
                return;
            }
            // downloadOnly fetches the plain address, not a proxy address, and yields the cached
            // file.
            Glide.with(context).load(address).downloadOnly(new SimpleTarget<File>() {
                @Override
                public void onResourceReady(File resource, GlideAnimation<? super File> animation) {
                    if (cb != null) {
                        cb.onDownloadCompleted(address, resource);
                    }
                }

                @Override
                public void onLoadFailed(Exception e, android.graphics.drawable.Drawable errorDrawable) {
                    if (cb != null) {
                        cb.onDownLoadFailed(address);
                    }
                }
            });
        }

        /**
         * Starts loading into the view (and hands the bitmap to the callback); without a view the
         * bitmap goes to the callback alone.
         */
        public void showload() {
            // With no view, no background view and no callback there is nothing to show or tell,
            // so the load is skipped.
            if (context == null || (view == null && callback == null && backgroundView == null)) {
                return;
            }
            BitmapRequestBuilder<?, Bitmap> request;
            if (url != null) {
                // Example: with no override, a 300×200 view sends width 300 and height 200 to the
                // proxy. A view not yet laid out reports 0, and createProxyUrl then keeps the
                // plain address.
                int w = width > 0 ? width : view == null ? 0 : view.getWidth();
                int h = height > 0 ? height : view == null ? 0 : view.getHeight();
                String address = ImageProxyUrl.createProxyUrl(url, new ImageSize(w, h), sizeType, clipType, 100);
                request = Glide.with(context).load(address).asBitmap();
            } else if (resId != 0) {
                request = Glide.with(context).load(resId).asBitmap();
            } else {
                // With neither source set, the error image is preferred over the placeholder, and
                // the failure is reported at once.
                if (view != null && error != 0) {
                    view.setImageResource(error);
                } else if (view != null && placeholder != 0) {
                    view.setImageResource(placeholder);
                }
                if (callback != null) {
                    callback.onLoadFailed();
                }
                return;
            }
            if (placeholder != 0) {
                request = request.placeholder(placeholder);
            }
            if (error != 0) {
                request = request.error(error);
            }
            // A single positive side still shapes the proxy address above, but it does not
            // override the decoded size.
            if (width > 0 && height > 0) {
                request = request.override(width, height);
            }
            // Blur is listed before the shape, so the circle or rounded corners are cut from the
            // already blurred bitmap.
            List<BitmapTransformation> transformations = new ArrayList<>();
            if (blurRadius > 0) {
                transformations.add(new BlurTransformation(context, blurRadius, blurSampling));
            }
            if (circle) {
                // -1 tells ShapeTransformation to draw a circle. A circle takes precedence over
                // any corner radius.
                transformations.add(new ShapeTransformation(context, -1));
            } else if (cornerRadius > 0) {
                transformations.add(new ShapeTransformation(context, cornerRadius));
            }
            if (!transformations.isEmpty()) {
                request = request.transform(transformations.toArray(new BitmapTransformation[0]));
            }
            final IImageLoadCallback cb = callback;
            if (view == null) {
                // A target without a view needs explicit dimensions. SIZE_ORIGINAL keeps the
                // decoded bitmap at full size on any side that was not overridden.
                int w = width > 0 ? width : Target.SIZE_ORIGINAL;
                int h = height > 0 ? height : Target.SIZE_ORIGINAL;
                request.into(new SimpleTarget<Bitmap>(w, h) {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> animation) {
                        // The background view, if set, gets the bitmap before the callback runs.
                        if (backgroundView != null) {
                            backgroundView.setBackground(new BitmapDrawable(backgroundView.getResources(), resource));
                        }
                        if (cb != null) {
                            cb.onLoadCompleted(resource);
                        }
                    }

                    @Override
                    public void onLoadFailed(Exception e, android.graphics.drawable.Drawable errorDrawable) {
                        if (cb != null) {
                            cb.onLoadFailed();
                        }
                    }
                });
                return;
            }
            request.into(new BitmapImageViewTarget(view) {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> animation) {
                    // super puts the bitmap into the image view before the callback is told. On
                    // failure, super shows the error drawable the same way.
                    super.onResourceReady(resource, animation);
                    if (cb != null) {
                        cb.onLoadCompleted(resource);
                    }
                }

                @Override
                public void onLoadFailed(Exception e, android.graphics.drawable.Drawable errorDrawable) {
                    super.onLoadFailed(e, errorDrawable);
                    if (cb != null) {
                        cb.onLoadFailed();
                    }
                }
            });
        }
    }

    /** A circle (radius -1) or rounded corners of radius px. */
    static class ShapeTransformation extends BitmapTransformation {

        /**
         * A negative value means a circle. Any other value is the corner radius in pixels.
         */
        private final int radius;

        ShapeTransformation(Context context, int radius) {
            super(context);
            this.radius = radius;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
            // A circle uses a square whose side is the shorter edge, e.g. a 400×300 source gives a
            // 300×300 result. Rounded corners keep the source size.
            int w = radius < 0 ? Math.min(source.getWidth(), source.getHeight()) : source.getWidth();
            int h = radius < 0 ? w : source.getHeight();
            Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            if (radius < 0) {
                android.graphics.Matrix m = new android.graphics.Matrix();
                // Shifts the shader so that the square shows the centre of the source. For 400×300
                // the offset is (-50, 0).
                m.setTranslate(-(source.getWidth() - w) / 2f, -(source.getHeight() - h) / 2f);
                shader.setLocalMatrix(m);
            }
            paint.setShader(shader);
            if (radius < 0) {
                // A radius of half the side fills the square edge to edge. Pixels outside the
                // circle stay transparent in the ARGB_8888 result.
                canvas.drawCircle(w / 2f, h / 2f, w / 2f, paint);
            } else {
                canvas.drawRoundRect(new RectF(0, 0, w, h), radius, radius, paint);
            }
            return result;
        }

        @Override
        public String getId() {
            // The radius is part of the id, so Glide's cache keeps the circle and each corner size
            // apart.
            return "shape" + radius;
        }
    }

    /** Box blur of radius after scaling down by sampling. */
    static class BlurTransformation extends BitmapTransformation {

        private final int radius;
        private final int sampling;

        BlurTransformation(Context context, int radius, int sampling) {
            super(context);
            this.radius = radius;
            this.sampling = sampling;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
            // Scaling down first makes the blur cheaper and wider in effect, and the result keeps
            // the reduced size. For example, 1000×600 at sampling 4 becomes 250×150. Math.max
            // keeps each side at least 1 pixel.
            int w = Math.max(1, source.getWidth() / sampling);
            int h = Math.max(1, source.getHeight() / sampling);
            Bitmap small = Bitmap.createScaledBitmap(source, w, h, true);
            int[] px = new int[w * h];
            small.getPixels(px, 0, w, 0, 0, w, h);
            // A horizontal pass followed by a vertical pass over the pixel array gives a
            // two-dimensional box blur.
            px = boxBlur(boxBlur(px, w, h, true), w, h, false);
            Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            result.setPixels(px, 0, w, 0, 0, w, h);
            return result;
        }

        /**
         * One pass of a box blur: each pixel becomes the average, per ARGB channel, of the pixels
         * within radius along its row or column. The window is clipped at the edges, so n shrinks
         * there. For example, radius 2 at index 0 averages indices 0 to 2, with n = 3.
         */
        private int[] boxBlur(int[] in, int w, int h, boolean horizontal) {
            int[] out = new int[in.length];
            // When horizontal, outer walks the h rows and inner walks along each row. Otherwise
            // outer walks the w columns and inner walks down each column.
            int outer = horizontal ? h : w;
            int inner = horizontal ? w : h;
            for (int o = 0; o < outer; o++) {
                for (int i = 0; i < inner; i++) {
                    int a = 0, r = 0, g = 0, b = 0, n = 0;
                    for (int k = Math.max(0, i - radius); k <= Math.min(inner - 1, i + radius); k++) {
                        // Row-major indexing: a row pass reads o*w+k and a column pass reads
                        // k*w+o.
                        int c = in[horizontal ? o * w + k : k * w + o];
                        // The unsigned shift keeps alpha within 0..255. The other channels are
                        // masked to 8 bits after a signed shift.
                        a += c >>> 24;
                        r += (c >> 16) & 0xff;
                        g += (c >> 8) & 0xff;
                        b += c & 0xff;
                        n++;
                    }
                    // Each average lies within 0..255, so packing with shifts rebuilds a valid
                    // ARGB int.
                    out[horizontal ? o * w + i : i * w + o] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
                }
            }
            return out;
        }

        @Override
        public String getId() {
            // Both radius and sampling are in the id, so Glide caches differently blurred results
            // apart.
            return "blur" + radius + "x" + sampling;
        }
    }
}
