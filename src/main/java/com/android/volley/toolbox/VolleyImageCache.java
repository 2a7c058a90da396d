/*
 * Process-wide bitmap cache for Volley's ImageLoader, sized in kilobytes and evicting the least
 * recently used entries.
 */
package com.android.volley.toolbox;

import android.graphics.Bitmap;
import androidx.collection.LruCache;
import android.text.TextUtils;

/**
 * 类  名:VolleyImageCache 
 * 描  述:volley 图片缓存类
 */
public class VolleyImageCache implements ImageLoader.ImageCache {
	/**
	 * Capacity is 15 * 1024 KB, about 15 MB. sizeOf reports KB, e.g. a 1000x1000 ARGB_8888 bitmap
	 * costs 4000*1000/1024 = 3906.
	 */
	private LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(15 * 1024) {
		@Override
		protected int sizeOf(String key, Bitmap bitmap) {
			return bitmap.getRowBytes() * bitmap.getHeight() / 1024;
		}
	};
	private VolleyImageCache(){
		
	}
	@Override
	protected Object clone() throws CloneNotSupportedException {
		throw new CloneNotSupportedException();
	}
	/**
	 * The holder class creates the single instance on the first call, and class initialization
	 * runs only once.
	 */
	public static VolleyImageCache getInstance(){
		return VolleyImageCacheImplHolder.instance;
	}
	private static class VolleyImageCacheImplHolder{
		public static final VolleyImageCache instance = new VolleyImageCache();
	}
	@Override
	public Bitmap getBitmap(String key) {
		return TextUtils.isEmpty(key) ? null : cache.get(key);
	}

	@Override
	public void putBitmap(String key, Bitmap value) {
		// An existing entry for the key is kept, not replaced.
		if (cache.get(key) == null && !TextUtils.isEmpty(key) && null != value) {
			cache.put(key, value);
		}

	}
	public void recycle(String key){
		cache.remove(key);
	}
	
	public void clear(){
		if(cache != null && cache.size() > 0){
			cache.evictAll();
		}
	}
}
