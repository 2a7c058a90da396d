/*
 * A singleton facade over one memory cache and one file cache. Callers pass a plain id, which
 * Utils.getMd5 turns into the key used by both stores. Values are turned into byte arrays by
 * Serializer before storing and back into objects on read. getMemoryCache falls back to the file
 * cache. putMemoryCache writes to memory and then moves the item to file, dropping the memory copy
 * when the file write succeeds. Expiry comes from a spend time that defaults to CACHE_TIME, and
 * the NoClean variants use a separate folder that clear() does not wipe.
 */
package com.dravenix.common.cache;

import com.dravenix.common.utils.Utils;

public class CacheManager {
    
    // ===========================================================
    // Fields
    // ===========================================================

    private static FileCache fileCache = null;
    /**
     * Static, but assigned in the private constructor, so they are set once, on the first
     * getInstance call that builds the holder's instance.
     */
    private static MemoryCache memCache = null;
    /**
     * 7 days in milliseconds, 604,800,000, which still fits in int arithmetic (max 2,147,483,647)
     * before widening to long.
     */
    private static long CACHE_TIME = 7 * 24 * 60 * 60 * 1000;
    
    //===========================================================
    // Setter & Getter
    //===========================================================    
    public static CacheManager getInstance() {
        return CacheManagerHolder.instance;
    }
    
    /**
     * Holder idiom: the JVM creates the instance lazily and thread-safely when getInstance first
     * touches this class.
     */
    private static final class CacheManagerHolder {
        private static final CacheManager instance = new CacheManager();
    }
    
    public static long getDefaultCahceTime() {
        return CACHE_TIME;
    }
    
    /**
     * Affects only later puts, because each item stores its own absolute expiry when it is
     * created.
     */
    public static void setDefaultCahceTime(long cacheTime) {
        CACHE_TIME = cacheTime;
    }
    //===========================================================
    // Methods
    //===========================================================
    private CacheManager() {
        fileCache = new FileCache();
        memCache = new MemoryCache();
    }
    
    /**
     * Also empties the memory cache. FileCache.clearAll leaves the no-clean folder untouched.
     */
    public void cleanAllFileCache() {
        fileCache.clearAll();
        memCache.clearAll();
    }
    
    /** Drops every cached item, in memory and in files. */
    public void clear() {
        cleanAllFileCache();
    }

    public boolean containsInFile(String id) {
        return fileCache.contains(Utils.getMd5(id));
    }
    
    /**
     * The item read back carries the hashed key from the file header, so that key is used both for
     * the memory entry and for deleting the file.
     */
    public void fileToMem(String filename) {
        CacheItem data = this.fileCache.getFromCache(Utils.getMd5(filename));
        if (data == null) {
            return;
        }
        this.memCache.putIntoCache(data);
        this.fileCache.reomveData(data.getKey());
    }
    
    public FileCache getFileCache() {
        return fileCache;
    }
    
    public Object getFileCache(String id) {
        // A file whose expiry has passed is deleted inside getFromCache and yields null, so
        // contains being true does not guarantee a value.
        if (this.fileCache.contains(Utils.getMd5(id))) {
            CacheItem data = this.fileCache.getFromCache(Utils.getMd5(id));
            // The cast holds for items written through this class, which always store byte arrays.
            return (data != null) ? Serializer.bytesToObj((byte[]) data.getData()) : null;
        } else {
            return null;
        }
    }
    
    /**
     * Reads the no-clean folder. A missing file already gives null there, so no contains check is
     * needed.
     */
    public Object getFileCacheNoClean(String id) {
        CacheItem data = this.fileCache.getFromCacheNoClean(Utils.getMd5(id));
        return (data != null) ? Serializer.bytesToObj((byte[]) data.getData()) : null;
    }
    
    public String getFileCacheSize() {
        return fileCache.getFileCacheSize();
    }
    
    /**
     * Falls back to the file cache when the memory cache has no entry.
     */
    public Object getMemoryCache(String id) {
        // Memory entries expire lazily: getFromCache drops an expired entry and returns null,
        // which then triggers the file fallback.
        CacheItem data = this.memCache.getFromCache(Utils.getMd5(id));
        if (data != null) {
            return Serializer.bytesToObj((byte[]) data.getData());
        }
        else {
            return getFileCache(id);
        }
    }
    
    /**
     * Returns false when memory has no live item or the file write fails (no SD card, too little
     * space, IO error). In those cases the item stays in memory.
     */
    public boolean memToFile(String id) {
        CacheItem data = this.memCache.getFromCache(Utils.getMd5(id));
        if (data == null) {
            return false;
        }
        boolean isSuccess = this.fileCache.putIntoCache(data);
        if (isSuccess) {
            this.memCache.reomveData(Utils.getMd5(id));
        }
        return isSuccess;
    }
    
    /**
     * Only memory is dropped. Files remain, so later getMemoryCache calls can still fall back to
     * them.
     */
    public void onLowMemory() {
        if (memCache != null) {
            memCache.clearAll();
        }
    }
    
    public void putFileCache(String id, Object data) {
        this.putFileCache(id, data, CACHE_TIME);
    }
    
    public void putFileCacheNoClean(String id, Object data) {
        this.putFileCacheNoClean(id, data, CACHE_TIME);
    }
    
    /**
     * Because memToFile runs straight after, the item normally ends up only on disk with the same
     * expiry. It stays in memory only if the file write fails.
     */
    public void putMemoryCache(String id, Object data) {
        this.putMemoryCache(id, data, CACHE_TIME);
        this.memToFile(id);
    }
    
    public boolean removeFileCache(String id) {
        return fileCache.reomveData(Utils.getMd5(id));
    }
    
    public void removeMemoryCache(String id) {
        memCache.reomveData(Utils.getMd5(id));
    }

    /**
     * A spendTime of 0 stores nothing.
     */
    public void putFileCache(String id, Object data, long spendTime) {
        // Negative values are still stored but already expired, so the first read deletes the file
        // and returns null.
        if (spendTime == 0)
            return;

        byte[] d;
        // Byte arrays are stored as given. Anything else goes through Serializer.objToBytes.
        if (data instanceof byte[]) {
            d = (byte[]) data;
        }
        else {
            d = Serializer.objToBytes(data);
        }

        CacheItem cacheItem = new CacheItem(Utils.getMd5(id), d, spendTime);
        fileCache.putIntoCache(cacheItem);
    }
    
    /**
     * A spendTime of 0 stores nothing.
     */
    public void putFileCacheNoClean(String id, Object data, long spendTime) {
        if (spendTime == 0)
            return;

        byte[] d;
        if (data instanceof byte[]) {
            d = (byte[]) data;
        }
        else {
            d = Serializer.objToBytes(data);
        }
        CacheItem cacheItem = new CacheItem(Utils.getMd5(id), d, spendTime);
        fileCache.putIntoCacheNoClear(cacheItem);
    }
    
    /**
     * Unlike the file variants, a spendTime of 0 is not rejected. The item's expiry equals the
     * current time, so the memory lookup drops it from the next millisecond on.
     */
    public void putMemoryCache(String id, Object data, long spendTime) {
        byte[] d = Serializer.objToBytes(data);
        CacheItem cacheItem = new CacheItem(Utils.getMd5(id), d, spendTime);
        memCache.putIntoCache(cacheItem);
    }
}
