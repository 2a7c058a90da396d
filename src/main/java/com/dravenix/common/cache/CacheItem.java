/*
 * Holds one cached value under a string key, together with an absolute expiry time in
 * milliseconds. Equality and hashing depend on the key alone, so two items with the same key but
 * different data or expiry compare equal and collide in hash-based collections.
 */
package com.dravenix.common.cache;

import java.io.Serializable;

/**
 * @Description:缓存项
 */
public class CacheItem implements Serializable {
    private static final long serialVersionUID = 1L;

    // ===========================================================
    // Fields
	// ===========================================================
	private Object data = null;
	private final String key;
	/**
	 * An expiry instant, not a creation time: an item created at 1,000,000 ms with spendTime 5,000
	 * gets 1,005,000.
	 */
	private long timeStamp = 0L;

	//===========================================================
    // Constructors
    //===========================================================
    public CacheItem(String key, Object data, long spendTime) {
        this.key = key;
        // A negative spendTime gives an expiry already in the past, so the stores treat the item
        // as expired on the next read.
        this.timeStamp = System.currentTimeMillis() + spendTime;
        this.data = data;
    }

	//===========================================================
	// Getter & Setter
	//===========================================================
    public Object getData() {
        return data;
    }
    
    public void setData(Object data) {
        this.data = data;
    }
    
    public String getKey() {
        return this.key;
    }
    
    public long getTimeStamp() {
        return this.timeStamp;
    }
    
    /**
     * Return true if the key of the two cache objects are equal
     */
    @Override
    public boolean equals(Object obj) {

        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        // Requires an exact class match, so a subclass instance never equals a plain CacheItem
        // even with the same key.
        if (obj.getClass() != getClass()) {
            return false;
        }

        if (!(obj instanceof CacheItem)) {
            return false;
        }
        
        CacheItem cr = (CacheItem) obj;
        if (this.key.equals(cr.getKey())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * use the key's hashCode.
     */
    @Override
    public int hashCode() {
        // The key is dereferenced here and in equals, so a null key throws NullPointerException.
        return key.hashCode();
    }

}
