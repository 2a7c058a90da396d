/*
 * Keeps cache items in a concurrent map keyed by item key, and removes expired items lazily when
 * they are looked up. The map is static, so every MemoryCache instance shares the same entries.
 * The first constructor call creates the map under a class-level lock so that concurrent
 * constructors create it only once.
 */
package com.dravenix.common.cache;

import java.util.concurrent.ConcurrentHashMap;

/**
 * @Description: 内存缓存 ，主要用于缓存当前用到的项目实体，类似于HashMap，但实现中使用了ConcurrentHashMap
 * 
 */
public class MemoryCache {

	
    // ===========================================================
    // Fields
    // ===========================================================

	private static ConcurrentHashMap<String, CacheItem> cacheMap = null;
	
	/**
	 * Passed as the map's initial capacity. It does not limit how many items the map can hold.
	 */
	private final int CAPACITY = 100;
	
	//===========================================================
	// Methods
    //===========================================================
	public MemoryCache() {
		synchronized (MemoryCache.class) {
			if (cacheMap == null) {
				cacheMap = new ConcurrentHashMap<String, CacheItem>(CAPACITY);
			}
		}
	}
	
	/**
	 * 清空整个缓存
	 */
	public void clearAll() {
		cacheMap.clear();
	}
	
	/**
	 * @Description: 获取对象缓存
	 * @param fileNamestr
	 * @return 对象缓存
	 */
	public CacheItem getFromCache(String fileNamestr) {
		CacheItem cacheItem = cacheMap.get(fileNamestr);
		if (cacheItem == null) {
			return null;
		}
		
		// Expired means the expiry is strictly before now. An item whose expiry equals the current
		// millisecond is still returned.
		if (cacheItem.getTimeStamp() < System.currentTimeMillis()) {
			this.cacheMap.remove(fileNamestr);
			return null;
		}
		return cacheItem;
	}
	
	/**
	 * Returns the shared live map itself, so changes through it affect every instance, and it may
	 * still hold expired items.
	 */
	public ConcurrentHashMap<String,CacheItem> getHashMap(){
        return cacheMap;
	}
	
	public void putIntoCache(CacheItem item) {
		// Replaces any item with the same key. ConcurrentHashMap rejects null keys and values, so
		// a null key throws.
		cacheMap.put(item.getKey(), item);
	}
	
	public void reomveData(String filenameStr) {
		cacheMap.remove(filenameStr);
	}

}
