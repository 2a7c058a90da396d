package com.dravenix.base.imageload;

/**
 * Result of an image shown through {@link ImageLoadOptions.Builder#callback}; every callback is a
 * no-op until overridden (the same as {@link ImageDownloadCallback}).
 */
public abstract class ImageShowLoadCallback extends ImageDownloadCallback {
}
