package com.dravenix.base.imageload;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.File;

/**
 * Every callback is a no-op, so subclasses override only those they need.
 */
public abstract class ImageDownloadCallback implements IImageLoadCallback {

	/**
	 * 加载完成回调
	 * 
	 * @param bitmap
	 *            加载的Bitmap
	 */
	@Override
	public void onLoadCompleted(Bitmap bitmap) {
	}

	/**
	 * 加载完成回调
	 * 
	 * @param drawable
	 *            加载的Drawable
	 */
	@Override
	public void onLoadCompleted(Drawable drawable) {
	}

	/**
	 * 加载失败回调
	 */
	@Override
	public void onLoadFailed() {
	}

	/**
	 * 下载失败回调
	 */
	public void onDownLoadFailed(String imageUrl) {
	}

	/**
	 * 下载完成回调
	 * 
	 * @param dest
	 *            下载到的文件
	 */
	public void onDownloadCompleted(String imageUrl, File dest) {
	}
}
