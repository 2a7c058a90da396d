/*
 * Wraps one private SharedPreferences file so callers can read and write typed values by key. Each
 * method fetches the preference file again from the stored Context and holds no cached copy, so
 * every call sees the latest committed data. Getters fall back to a default when the key is
 * missing: false for booleans, 0 for numbers, or a default the caller passes. Writers, clear and
 * remove use synchronous commit(), so the change is on disk when the call returns.
 */
package com.frame.utils;

import android.content.Context;

public class PrefsManager {

    /**
     * Used both as the preference file name and as the key checked by contains() and removed by
     * remove().
     */
    private static final String PERFERENCE_NAME = "mTimeMovie";
    private final Context mContext;

    public PrefsManager(Context context) {
        mContext = context;
    }

    public void clear() {
        mContext.getSharedPreferences(PERFERENCE_NAME, Context.MODE_PRIVATE)
                .edit().clear().commit();
    }

    /**
     * True only when the file holds a key with the same name as the file itself, not when it holds
     * any data.
     */
    public boolean contains() {
        return mContext.getSharedPreferences(PERFERENCE_NAME,
                Context.MODE_PRIVATE).contains(PERFERENCE_NAME);
    }

    public Boolean getBoolean(String key) {
        return mContext.getSharedPreferences(PERFERENCE_NAME,
                Context.MODE_PRIVATE).getBoolean(key, false);
    }

    public Boolean getBoolean(String key, boolean b) {
        return mContext.getSharedPreferences(PERFERENCE_NAME,
                Context.MODE_PRIVATE).getBoolean(key, b);
    }

    public Float getFloat(String key) {
        return mContext.getSharedPreferences(PERFERENCE_NAME,
                Context.MODE_PRIVATE).getFloat(key, 0);
    }

    public int getInt(String key) {
        return mContext.getSharedPreferences(PERFERENCE_NAME,
                Context.MODE_PRIVATE).getInt(key, 0);
    }

    public int getInt(String key, int defaultValue) {
        return mContext.getSharedPreferences(PERFERENCE_NAME,
                Context.MODE_PRIVATE).getInt(key, defaultValue);
    }

    public long getLong(String key) {
        return mContext.getSharedPreferences(PERFERENCE_NAME,
                Context.MODE_PRIVATE).getLong(key, 0);
    }

    public String getString(String key) {
        return mContext.getSharedPreferences(PERFERENCE_NAME,
                Context.MODE_PRIVATE).getString(key, "");
    }

    /**
     * commit() returns true when the new value was written to storage, and each put method passes
     * that result back.
     */
    public boolean putBoolean(String key, boolean value) {
        return mContext.getSharedPreferences(PERFERENCE_NAME,
                Context.MODE_PRIVATE).edit().putBoolean(key, value).commit();
    }

    public boolean putFloat(String key, Float value) {
        return mContext.getSharedPreferences(PERFERENCE_NAME,
                Context.MODE_PRIVATE).edit().putFloat(key, value).commit();
    }

    public boolean putInt(String key, int value) {
        return mContext.getSharedPreferences(PERFERENCE_NAME,
                Context.MODE_PRIVATE).edit().putInt(key, value).commit();
    }

    public boolean putLong(String key, Long value) {
        return mContext.getSharedPreferences(PERFERENCE_NAME,
                Context.MODE_PRIVATE).edit().putLong(key, value).commit();
    }

    public boolean putString(String key, String value) {
        return mContext.getSharedPreferences(PERFERENCE_NAME,
                Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    /**
     * Deletes only the entry keyed by the file name, leaving all other keys in place.
     */
    public void remove() {
        mContext.getSharedPreferences(PERFERENCE_NAME,
                Context.MODE_PRIVATE).edit().remove(PERFERENCE_NAME).commit();
    }


}
