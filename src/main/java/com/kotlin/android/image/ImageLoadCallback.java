/*
 * Declares callbacks for the start, failure and success of an image load, each receiving an
 * optional drawable.
 */
package com.kotlin.android.image;

import android.graphics.drawable.Drawable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 图片加载进度接口
 */
public interface ImageLoadCallback {

    /**
     * DefaultImpls holds static no-op bodies for onStart and onSuccess that take the receiver as
     * $this; onError has none.
     */
    final class DefaultImpls {
        // 开始加载
        public static void defaultOnStart(@NotNull ImageLoadCallback $this, @Nullable Drawable placeholder) {
        }

        // 加载成功
        public static void defaultOnSuccess(@NotNull ImageLoadCallback $this, @Nullable Drawable located) {
        }
    }

    // 开始加载
    void onStart(@Nullable Drawable start);

    // 加载失败
    void onError(@Nullable Drawable error);

    // 加载成功
    void onSuccess(@Nullable Drawable located);
}
