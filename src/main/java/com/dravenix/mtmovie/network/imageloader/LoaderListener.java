/*
 * Receives image load results: a bitmap with cache flags, or an error.
 */
package com.dravenix.mtmovie.network.imageloader;

import android.graphics.Bitmap;

public interface LoaderListener {
	public void onSuccess(Bitmap bitmap, boolean isFromCache ,boolean isFirstResource);
	public void onError();
}
