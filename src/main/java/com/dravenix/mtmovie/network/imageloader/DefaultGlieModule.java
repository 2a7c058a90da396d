package com.dravenix.mtmovie.network.imageloader;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import com.bumptech.glide.module.GlideModule;

import java.io.File;

/**
 * Glide module that keeps the disk cache in the app's cache folder (ImageGetConfig.CACHE_DISK_PATH)
 * and holds it in {@link #cache}, so that ImageGet can find or drop one picture's file. Until Glide
 * applies the module, cache is null.
 */
public class DefaultGlieModule implements GlideModule {

    private static final int CACHE_SIZE = 250 * 1024 * 1024;

    public static DiskCache cache;

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        final File dir = new File(context.getCacheDir(), "image_get");
        ImageGetConfig.CACHE_DISK_PATH = dir.getAbsolutePath();
        builder.setDiskCache(new DiskCache.Factory() {
            @Override
            public DiskCache build() {
                dir.mkdirs();
                cache = DiskLruCacheWrapper.get(dir, CACHE_SIZE);
                return cache;
            }
        });
    }

    @Override
    public void registerComponents(Context context, Glide glide) {
    }
}
