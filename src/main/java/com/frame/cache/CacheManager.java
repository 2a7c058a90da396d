/*
 * Process-wide singleton in front of a file cache and a memory cache, hashing each caller key with
 * MD5 before it reaches either store. Puts turn values into byte arrays, wrap them in CacheItems
 * with an expiry and hand them to a store; reads deserialize the bytes back. Entries can move
 * between the two stores, and memory reads fall back to the file cache. The stores live in static
 * fields but are created by the private constructor, so they exist only after the first
 * getInstance call.
 */
package com.frame.cache;

import com.frame.utils.Utils;

public class CacheManager
{
	private static CacheManager cacheManager;

	private static FileCache fileCache = null;

	/**
	 * Default lifetime in milliseconds: 1000*60*60*24*7 = 604800000, seven days, within int range.
	 * setDefaultCahceTime changes it for later two-argument puts.
	 */
	private static long CACHE_TIME = 1000 * 60 * 60 * 24 * 7;

	private static MemoryCache memCache = null;

	public static long getDefaultCahceTime( )
	{
		return CACHE_TIME;
	}

	public static synchronized CacheManager getInstance( )
	{
		if( cacheManager == null )
		{
			cacheManager = new CacheManager( );
		}
		return cacheManager;
	}

	public static void setDefaultCahceTime( long time )
	{
		CACHE_TIME = time;
	}

	private CacheManager( )
	{
		fileCache = new FileCache( );
		memCache = new MemoryCache( );
	}

	/**
	 * Both stores are cleared here, not just the file store.
	 */
	public void cleanAllFileCache( )
	{
		fileCache.clearAll( );
		memCache.clearAll( );
	}

	public boolean containsInFile( String key )
	{
		return fileCache.contains( Utils.getMd5( key ) );
	}

	/**
	 * Moves an entry from file to memory; the item's key is already hashed, so it is removed from
	 * the file store directly.
	 */
	public void fileToMem( String key )
	{
		CacheItem item = fileCache.getFromCache( Utils.getMd5( key ) );
		if( item == null )
			return;
		memCache.putIntoCache( item );
		fileCache.reomveData( item.getKey( ) );
	}

	public Object getFileCache( String key )
	{
		if( fileCache.contains( Utils.getMd5( key ) ) )
		{
			CacheItem item = fileCache.getFromCache( Utils.getMd5( key ) );
			if( item != null )
			{
				// The stored data is the byte array built by a put method, so it is cast back and
				// deserialized.
				return( Serializer.bytesToObj( ( byte[] )item.getData( ) ) );
			}
			else
			{
				return null;
			}
		}
		else
		{
			return null;
		}
	}

	public Object getFileCacheNoClean( String key )
	{
		CacheItem item = fileCache.getFromCacheNoClean( Utils.getMd5( key ) );
		if( item != null )
		{
			return( Serializer.bytesToObj( ( byte[] )item.getData( ) ) );
		}
		else
		{
			return null;
		}
	}

	/**
	 * A memory miss falls back to a file cache read.
	 */
	public Object getMemoryCache( String key )
	{
		CacheItem item = memCache.getFromCache( Utils.getMd5( key ) );
		if( item != null )
		{
			return( Serializer.bytesToObj( ( byte[] )item.getData( ) ) );
		}
		else
		{
			return getFileCache( key );
		}
	}

	/**
	 * Moves an entry from memory to file, dropping the memory copy only when the file store
	 * reports success.
	 */
	public boolean memToFile( String key )
	{
		CacheItem item = memCache.getFromCache( Utils.getMd5( key ) );
		boolean result = fileCache.putIntoCache( item );
		if( result )
			memCache.reomveData( Utils.getMd5( key ) );
		return result;
	}

	/**
	 * Only the memory store is cleared; file entries survive.
	 */
	public void onLowMemory( )
	{
		memCache.clearAll( );
	}

	public void putFileCache( String key, Object object )
	{
		putFileCache( key, object, CACHE_TIME );
	}

	public void putFileCache( String key, Object object, long time )
	{
		// A time of 0 stores nothing.
		if( time != 0 )
		{
			byte[] buffer = null;
			// Byte arrays are stored as given; other objects are serialized first.
			if( object instanceof byte[] )
			{
				buffer = ( byte[] )object;
			}
			else
			{
				buffer = Serializer.objToBytes( object );
			}
			final CacheItem item = new CacheItem( Utils.getMd5( key ), buffer, time );
			fileCache.putIntoCache( item );
		}
	}

	public void putFileCacheNoClean( String key, Object object )
	{
		putFileCacheNoClean( key, object, CACHE_TIME );
	}

	public void putFileCacheNoClean( String key, Object object, long time )
	{
		if( time != 0 )
		{
			byte[] buffer = null;
			if( object instanceof byte[] )
			{
				buffer = ( byte[] )object;
			}
			else
			{
				buffer = Serializer.objToBytes( object );
			}
			final CacheItem item = new CacheItem( Utils.getMd5( key ), buffer, time );
			fileCache.putIntoCacheNoClear( item );
		}
	}

	public void putMemoryCache( String key, Object object )
	{
		// The value is first put in memory, then memToFile moves it to the file cache, keeping the
		// memory copy only if that move fails.
		putMemoryCache( key, object, CACHE_TIME );
		memToFile( key );
	}

	public void putMemoryCache( String key, Object object, long time )
	{
		// Unlike the file puts, there is no check for a time of 0, and byte arrays are serialized
		// like any other object.
		final byte[] buffer = Serializer.objToBytes( object );
		final CacheItem item = new CacheItem( Utils.getMd5( key ), buffer, time );
		memCache.putIntoCache( item );
	}

	public boolean removeFileCache( String key )
	{
		return fileCache.reomveData( Utils.getMd5( key ) );
	}

	public void removeMemoryCache( String key )
	{
		memCache.reomveData( Utils.getMd5( key ) );
	}
	
	public String getFileCacheSize(){
		return fileCache.getFileCacheSize();
	}

}
