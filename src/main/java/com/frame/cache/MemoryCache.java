package com.frame.cache;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 内存缓存管理类
 * 
 */
public class MemoryCache {

	private final int CAPACITY = 100;

	/**
	 * Static, so all instances share one map; it is created once, by the first MemoryCache.
	 */
	private static ConcurrentHashMap<String, CacheItem> cacheMap = null;

	/**
	 * 构造函数
	 */
	public MemoryCache() {
		synchronized (MemoryCache.class) {
			if (cacheMap == null) {
				cacheMap = new ConcurrentHashMap<String, CacheItem>(CAPACITY);
			}
		}
	}

	/**
	 * 清空缓存
	 */
	public void clearAll() {
		cacheMap.clear();
	}

	/**
	 * 查询某个key对应的缓存
	 * 
	 * @param key
	 * @return
	 */
	public CacheItem getFromCache(String key) {
		// 匹配返回在缓存中存在的缓存数据
		CacheItem ret = cacheMap.get(key);
		// The timestamp is read as an absolute expiry in milliseconds; an entry past it is removed
		// on lookup and reported as absent.
		if (ret == null) {
			ret = null;
		} else if (ret.getTimeStamp() < System.currentTimeMillis()) {
			//如果过期了，则删除过期的缓存
			cacheMap.remove(key);
			ret = null;
		}
		return ret;

	}
	
	public ConcurrentHashMap<String, CacheItem> getHashMap(){
		return cacheMap;
	}

	/**
	 * 放缓存
	 * 
	 * @param data
	 */
	public void putIntoCache(CacheItem data) {
		cacheMap.put(data.getKey(), data);
	}

	/**
	 * 清除某个对应key的缓存内容
	 * 
	 * @param key
	 */
	public void reomveData(String key) {
		cacheMap.remove(key);
	}

}
