/*
 * Keeps named objects for one activity in a map backed by the CacheManager file cache. A lookup
 * that misses the map reads the file cache and remembers any hit, and release drops the file
 * entries of every key held.
 */
package com.frame.activity;

import com.frame.cache.CacheManager;

import java.util.HashMap;

public abstract class BaseDataView
{
	protected BaseActivity activity = null;
	private HashMap<String, Object> objList = null;

	public BaseDataView( BaseActivity context )
	{
		objList = new HashMap<String, Object>( );
		activity = context;
	}

	public Object getFromSerializableList( String key )
	{
		Object object = objList.get( key );
		if( object == null )
		{
			object = CacheManager.getInstance( ).getFileCache( key );
		}
		if( object != null )
		{
			objList.put( key, object );
		}
		return object;
	}

	public void putIntoSerializableList( String key, Object object )
	{
		objList.put( key, object );
	}

	public void release( )
	{
		for( String key : objList.keySet( ) )
		{
			CacheManager.getInstance( ).removeFileCache( key );
		}
	}

	public void saveToFile( )
	{
		for( String key : objList.keySet( ) )
		{
			final Object object = objList.get( key );
			CacheManager.getInstance( ).putFileCache( key, object, 0 );
			// The key stays in the map with a null value, so release still reaches it and the next
			// lookup goes to the file cache.
			objList.put( key, null );
		}
	}
}
