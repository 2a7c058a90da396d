/*
 * Keeps bitmaps in memory behind soft references keyed by the MD5 of their URL, and also writes
 * each added bitmap to the CacheManager file cache. References the collector clears are queued,
 * and cleanCache removes their map entries before each add. A lookup tries memory first and falls
 * back to the file cache when the key is absent or its reference was cleared.
 */
package com.frame.cache;

import android.graphics.Bitmap;

import com.frame.utils.LogWriter;
import com.frame.utils.Utils;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;
import java.util.Hashtable;

public class BitmapCache
{

	private final Hashtable<String, MySoftRef> hashRefs;

	private final ReferenceQueue<Bitmap> q;

	public BitmapCache( )
	{
		hashRefs = new Hashtable<String, MySoftRef>( );
		q = new ReferenceQueue<Bitmap>( );
	}

	public synchronized void addCacheBitmap( Bitmap bmp, String url )
	{
		LogWriter.d( "添加缓存图片：" + url );
		cleanCache( );
		// The reference carries its hashed key so cleanCache can find its map entry once the
		// reference is queued.
		MySoftRef ref = new MySoftRef( bmp, q, Utils.getMd5( url ) );
		hashRefs.put( Utils.getMd5( url ), ref );
		CacheManager.getInstance( ).putFileCache( url, bmp );
	}
	/**
	 * 清除那些已经不强可及的SoftReferenced
	 */
	private void cleanCache( )
	{
		MySoftRef ref = null;
		while ( ( ref = (MySoftRef)q.poll( ) ) != null )
		{
			hashRefs.remove( ref._key );
		}
	}
	/**
	 * 清除Cache内的全部内容
	 */
	public void clearCache( )
	{
		cleanCache( );
		hashRefs.clear( );
		System.gc( );
		System.runFinalization( );
	}

	public synchronized Bitmap getBitmap( String url )
	{
		String key = Utils.getMd5( url );
		Bitmap bmp = null;
		if( hashRefs.containsKey( key ) )
		{
			MySoftRef ref = hashRefs.get( key );
			bmp = ref.get( );
			LogWriter.d( "从内存中获取图片：" + url );
		}
		if( bmp == null )
		{
			Object obj = CacheManager.getInstance( ).getFileCache( url );
			if( obj != null )
			{
				bmp = ( Bitmap )obj;
				LogWriter.d( "从磁盘中获取图片：" + url );
			}
		}
		return bmp;
	}

	private class MySoftRef extends SoftReference<Bitmap>
	{
		private final String _key;

		public MySoftRef( Bitmap bmp, ReferenceQueue<Bitmap> q, String key )
		{
			super( bmp, q );
			_key = key;
		}
	}
}
