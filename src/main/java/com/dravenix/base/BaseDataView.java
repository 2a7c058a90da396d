/*
 * Keeps keyed objects in a memory map that can spill to the shared file cache. saveToFile writes
 * every entry out and nulls its value; getFromSerializableList then misses in memory, loads from
 * the file cache and stores the hit back; release deletes the file entries of all keys held.
 */
package com.dravenix.base;

import com.dravenix.common.cache.CacheManager;

import java.util.HashMap;

public abstract class BaseDataView {
    protected MTimeActivity activity = null;

    private HashMap<String, Object> objList = null;

    public BaseDataView(MTimeActivity activity) {
        objList = new HashMap<String, Object>();
        this.activity = activity;
    }

    /**
     * 在可序列化的列表中获取对象，内存中没有时从文件缓存读取
     */
    public Object getFromSerializableList(String key) {
        Object obj = objList.get(key);
        if (obj == null) {
            obj = CacheManager.getInstance().getFileCache(key);
        }
        if (obj != null) {
            objList.put(key, obj);
        }
        return obj;
    }

    /**
     * 在可序列化的列表中插入对象
     */
    public void putIntoSerializableList(String key, Object obj) {
        objList.put(key, obj);
    }

    /**
     * 释放数据，删除对应的文件缓存
     */
    public void release() {
        for (String key : objList.keySet()) {
            CacheManager.getInstance().removeFileCache(key);
        }
    }

    /**
     * 将对象写入文件缓存，并清空内存中的引用
     */
    public void saveToFile() {
        for (String key : objList.keySet()) {
            Object o = objList.get(key);
            CacheManager.getInstance().putFileCache(key, o, 0L);
            // Nulls the value but keeps the key, so iterating keySet stays valid and release can
            // still find this entry's file.
            objList.put(key, null);
        }
    }

}
