/*
 * Holds the load options that ImageGet reads. The Builder fills a private instance and hands out
 * copies, so a built config never changes after build, and parseBuilder never alters the config it
 * starts from. Copies are shallow: Size, the animator and the targets are the same objects in each
 * copy. The two enums wrap Glide's disk cache strategy and priority, so callers choose them
 * without Glide types.
 */
package com.dravenix.mtmovie.network.imageloader;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.ViewPropertyAnimation;
import com.bumptech.glide.request.target.AppWidgetTarget;
import com.bumptech.glide.request.target.NotificationTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.ViewTarget;

/**
 * How ImageGet loads one picture: scale type (0 centerCrop, else fitCenter), as bitmap or gif, disk
 * cache strategy and priority, and the transformation, placeholder, size and target read by
 * ImageGet. Made by {@link Builder}; {@link #parseBuilder} starts a builder from a config.
 */
public class ImageGetConfig {

    /** The folder of the disk cache (set by DefaultGlieModule); empty until Glide applies it. */
    public static String CACHE_DISK_PATH = "";

    /**
     * Following Glide's strategies, RESULT (the default here) caches the transformed result,
     * SOURCE caches the original data, ALL caches both and NONE caches neither.
     */
    public enum DiskCache {
        ALL(DiskCacheStrategy.ALL), NONE(DiskCacheStrategy.NONE), SOURCE(DiskCacheStrategy.SOURCE),
        RESULT(DiskCacheStrategy.RESULT);

        private final DiskCacheStrategy strategy;

        DiskCache(DiskCacheStrategy strategy) {
            this.strategy = strategy;
        }

        public DiskCacheStrategy getStrategy() {
            return strategy;
        }
    }

    /**
     * Maps one to one onto Glide's priorities; NORMAL is the default.
     */
    public enum LoadPriority {
        LOW(Priority.LOW), NORMAL(Priority.NORMAL), HIGH(Priority.HIGH), IMMEDIATE(Priority.IMMEDIATE);

        private final Priority priority;

        LoadPriority(Priority priority) {
            this.priority = priority;
        }

        public Priority getPriority() {
            return priority;
        }
    }

    /** A fixed size to load at. */
    public static class Size {
        /**
         * The final fields keep a Size from changing, so copies can share one instance.
         */
        private final int width;
        private final int height;

        public Size(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }

    private int scaleType;
    private boolean asBitmap;
    private boolean asGif;
    private boolean crossFade;
    private boolean skipMemoryCache;
    /**
     * Defaults a new Builder starts from are RESULT caching, NORMAL priority and a centered crop;
     * every other field starts at false, 0 or null.
     */
    private DiskCache diskCacheStrategy = DiskCache.RESULT;
    private LoadPriority prioriy = LoadPriority.NORMAL;
    private boolean roundedCorners;
    private boolean cropCircle;
    private boolean grayscale;
    private boolean blur;
    private boolean rotate;
    private boolean crop;
    private boolean border;
    private int radius;
    private int margin;
    private int borderWidth;
    private int borderColor;
    private int sampling;
    private float rotateDegree;
    private Size size;
    private CropTransformation.CropType cropType = CropTransformation.CropType.CENTER;
    private String tag;
    private ViewPropertyAnimation.Animator animator;
    private Integer animResId;
    private float thumbnail;
    private String thumbnailUrl;
    private Integer errorResId;
    private Integer placeHolderResId;
    private SimpleTarget<Bitmap> simpleTarget;
    private ViewTarget<?, Bitmap> viewTarget;
    private NotificationTarget notificationTarget;
    private AppWidgetTarget appWidgetTarget;

    /**
     * The constructor is private, so every config comes from the Builder or from copy.
     */
    private ImageGetConfig() {
    }

    /**
     * This copies field by field, so a field added to the class must be added here too, or built
     * configs and parseBuilder results will drop its value.
     */
    private ImageGetConfig copy() {
        ImageGetConfig c = new ImageGetConfig();
        c.scaleType = scaleType; c.asBitmap = asBitmap; c.asGif = asGif; c.crossFade = crossFade;
        c.skipMemoryCache = skipMemoryCache; c.diskCacheStrategy = diskCacheStrategy; c.prioriy = prioriy;
        c.roundedCorners = roundedCorners; c.cropCircle = cropCircle; c.grayscale = grayscale; c.blur = blur;
        c.rotate = rotate; c.crop = crop; c.border = border; c.radius = radius; c.margin = margin;
        c.borderWidth = borderWidth; c.borderColor = borderColor; c.sampling = sampling;
        c.rotateDegree = rotateDegree; c.size = size; c.cropType = cropType; c.tag = tag; c.animator = animator;
        c.animResId = animResId; c.thumbnail = thumbnail; c.thumbnailUrl = thumbnailUrl; c.errorResId = errorResId;
        c.placeHolderResId = placeHolderResId; c.simpleTarget = simpleTarget; c.viewTarget = viewTarget;
        c.notificationTarget = notificationTarget; c.appWidgetTarget = appWidgetTarget;
        return c;
    }

    /** A builder holding the given config's values (the default config's for null). */
    public static Builder parseBuilder(ImageGetConfig config) {
        // A null config falls back to ImageGet's default; the builder works on a copy, so its
        // setters never touch the default.
        return new Builder(config == null ? ImageGet.defConfig : config);
    }

    public static class Builder {
        private final ImageGetConfig config;

        public Builder() {
            // Starts from a fresh config holding the field defaults.
            config = new ImageGetConfig();
        }

        private Builder(ImageGetConfig from) {
            // Copied so that changes made through this builder stay out of the source config.
            config = from.copy();
        }

        public Builder setScaleType(int scaleType) {
            config.scaleType = scaleType;
            return this;
        }

        public Builder setAsBitmap(boolean asBitmap) {
            config.asBitmap = asBitmap;
            return this;
        }

        public Builder setAsGif(boolean asGif) {
            config.asGif = asGif;
            return this;
        }

        public Builder setDiskCacheStrategy(DiskCache strategy) {
            config.diskCacheStrategy = strategy;
            return this;
        }

        public Builder setPrioriy(LoadPriority prioriy) {
            config.prioriy = prioriy;
            return this;
        }

        public ImageGetConfig build() {
            // Copying on build lets the builder stay in use: setter calls made later do not reach
            // configs already built.
            return config.copy();
        }
    }

    public int getScaleType() { return scaleType; }
    public boolean isAsBitmap() { return asBitmap; }
    public boolean isAsGif() { return asGif; }
    public boolean isCrossFade() { return crossFade; }
    public boolean isSkipMemoryCache() { return skipMemoryCache; }
    public DiskCache getDiskCacheStrategy() { return diskCacheStrategy; }
    public LoadPriority getPrioriy() { return prioriy; }
    public boolean isRoundedCorners() { return roundedCorners; }
    public boolean isCropCircle() { return cropCircle; }
    public boolean isGrayscale() { return grayscale; }
    public boolean isBlur() { return blur; }
    public boolean isRotate() { return rotate; }
    public boolean isCrop() { return crop; }
    public boolean isBorder() { return border; }
    public int getRadius() { return radius; }
    public int getMargin() { return margin; }
    public int getBorderWidth() { return borderWidth; }
    public int getBorderColor() { return borderColor; }
    public int getSampling() { return sampling; }
    public float getRotateDegree() { return rotateDegree; }
    public Size getSize() { return size; }
    public CropTransformation.CropType getCropType() { return cropType; }
    public String getTag() { return tag; }
    public ViewPropertyAnimation.Animator getAnimator() { return animator; }
    public Integer getAnimResId() { return animResId; }
    public float getThumbnail() { return thumbnail; }
    public String getThumbnailUrl() { return thumbnailUrl; }
    public Integer getErrorResId() { return errorResId; }
    public Integer getPlaceHolderResId() { return placeHolderResId; }
    public SimpleTarget<Bitmap> getSimpleTarget() { return simpleTarget; }
    public ViewTarget<?, Bitmap> getViewTarget() { return viewTarget; }
    public NotificationTarget getNotificationTarget() { return notificationTarget; }
    public AppWidgetTarget getAppWidgetTarget() { return appWidgetTarget; }
}
