/*
 * Listener told, per URL, either the loaded bitmap or the exception that stopped the load.
 */
package com.frame.cache;

import android.graphics.Bitmap;

public interface BitmapCallback {
	public void bitmapLoaded( String url, Bitmap bmp );
	
	public void loadFailed( String url, Exception e );
}
