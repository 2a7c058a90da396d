/*
 * Wraps one private SharedPreferences file named by PERFERENCE_NAME behind a lazily created
 * singleton that keeps the application context rather than the context passed in. Each call
 * reopens the file by name. Getters without a default return false, 0 or "" for a missing key.
 * Puts write with apply, which is asynchronous, while clear and the removals use commit, which
 * writes synchronously.
 */
package com.dravenix.common.utils;

import android.content.Context;

public class PrefsManager {

	private static final String PERFERENCE_NAME = "mTimeMovie";
	private static PrefsManager prefsManager;
	private final Context mContext;

	private PrefsManager(Context context) {
		mContext = context;
	}

	/**
	 * Only the first call's context is used; later ctx arguments are ignored once the instance
	 * exists.
	 */
	public static PrefsManager get(Context ctx) {
		if (prefsManager == null) {
			prefsManager = new PrefsManager(ctx.getApplicationContext());
		}
		return prefsManager;
	}

	/**
	 * 清除所有存在本地的数据
	 * */
	public void clear(){
		mContext.getSharedPreferences(PERFERENCE_NAME, Context.MODE_PRIVATE).edit().clear().commit();
	}

	public boolean contains(){
		// Checks for a key that has the same name as the file itself, not whether the file holds
		// any data.
		return	mContext.getSharedPreferences(PERFERENCE_NAME, Context.MODE_PRIVATE).contains(PERFERENCE_NAME);

	}

	public Boolean getBoolean(String key) {
		return mContext.getSharedPreferences(PERFERENCE_NAME,Context.MODE_PRIVATE).getBoolean(key, false);
	}

	public Float getFloat(String key) {
		return mContext.getSharedPreferences(PERFERENCE_NAME, Context.MODE_PRIVATE).getFloat(key, 0);
	}

	public int getInt(String key) {
		return mContext.getSharedPreferences(PERFERENCE_NAME, Context.MODE_PRIVATE).getInt(key, 0);
	}

	public long getLong(String key) {
		return mContext.getSharedPreferences(PERFERENCE_NAME, Context.MODE_PRIVATE).getLong(key, 0);
	}

	public String getString(String key) {
		return mContext.getSharedPreferences(PERFERENCE_NAME,Context.MODE_PRIVATE).getString(key, "");
	}

	public void putBoolean(String key, boolean val) {
		mContext.getSharedPreferences(PERFERENCE_NAME, Context.MODE_PRIVATE).edit().putBoolean(key, val).apply();
	}

	/**
	 * val is unboxed, so passing null throws NullPointerException; putLong behaves the same way.
	 */
	public void putFloat(String key, Float val) {
		mContext.getSharedPreferences(PERFERENCE_NAME,Context.MODE_PRIVATE).edit().putFloat(key, val).apply();
	}

	public void putInt(String key, int val) {
		mContext.getSharedPreferences(PERFERENCE_NAME, Context.MODE_PRIVATE).edit().putInt(key, val).apply();

	}

	public void putLong(String key, Long val) {
		mContext.getSharedPreferences(PERFERENCE_NAME, Context.MODE_PRIVATE).edit().putLong(key, val).apply();
	}

	public void putString(String key, String val) {
		mContext.getSharedPreferences(PERFERENCE_NAME, Context.MODE_PRIVATE).edit().putString(key, val).apply();
	}

	/**
	 * 清除PERFERENCE_NAME里的数据
	 * */
	public void remove(){
		// Removes only the key named like the file; other keys stay, unlike clear().
		mContext.getSharedPreferences(PERFERENCE_NAME, Context.MODE_PRIVATE).edit().remove(PERFERENCE_NAME).commit();

	}

	/**
	 * 清除对应的KEY里的数据
	 *
	 * */
	public void removeKey(String key){
		mContext.getSharedPreferences(PERFERENCE_NAME, Context.MODE_PRIVATE).edit().remove(key).commit();

	}

    /**
     * key:string value:boolean
     */
    public Boolean getBoolean(String key, boolean value) {
        return mContext.getSharedPreferences(PERFERENCE_NAME, Context.MODE_PRIVATE).getBoolean(key, value);
    }

    /**
     * key:string value:int
     */
    public int getInt(String key, int value) {
        return mContext.getSharedPreferences(PERFERENCE_NAME, Context.MODE_PRIVATE).getInt(key, value);
    }

}
