/*
 * Serializable cache entry pairing a key with its data and an absolute expiry time. Two entries
 * are equal when they share class and key, whatever their data, matching hashCode.
 */
package com.frame.cache;

import java.io.Serializable;

public class CacheItem implements Serializable
{
	private static final long serialVersionUID = 1L;
	private final String key;
	private long timeStamp = 0;
	private Object data;

	public CacheItem( String url, Object output, long outTime )
	{
		key = url;
		// Stored as an absolute time: an outTime of 604800000 (seven days) at time T gives T +
		// 604800000.
		timeStamp = System.currentTimeMillis( ) + outTime;
		data = output;
	}

	@Override
	public boolean equals( Object o )
	{
		if( o == null )
		{
			return false;
		}

		if( this == o )
		{
			return true;
		}

		// The class check runs before instanceof, so a subclass instance never equals a plain
		// CacheItem.
		if( getClass( ) != o.getClass( ) )
		{
			return false;
		}

		if( o instanceof CacheItem )
		{
			CacheItem cacheIinfo = ( CacheItem )o;

			if( key.equals( cacheIinfo.getKey( ) ) )
			{
				return true;
			}
		}

		return false;
	}

	public Object getData( )
	{
		return data;
	}

	public String getKey( )
	{
		return key;
	}

	public long getTimeStamp( )
	{
		return timeStamp;
	}

	@Override
	public int hashCode( )
	{
		return key.hashCode( );
	}

	public void setData( Object data )
	{
		this.data = data;
	}
}
