/*
 * Download callbacks: success gives a non-null file path, failure gives a nullable error text, and
 * progress gives an integer.
 */
package com.kotlin.android.app.api.download.listener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @Description: 下载状态回调
 */
public interface DownloadListener {

    void onSuccess(@NotNull String filePath);

    void onFailed(@Nullable String errorInfo);

    void onProgress(int progress);

}
