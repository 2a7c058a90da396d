/*
 * Thin wrapper over one SharedPreferences file opened in MODE_PRIVATE. Reads pass the caller's
 * default through. Every write opens a new editor and calls commit(), which writes on the calling
 * thread and returns false if storing failed.
 */
package com.valravia.player.widget.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public class SharePreferenceUtil {
    private SharedPreferences settings;

    public SharePreferenceUtil(Context context, String name) {
        // Context.getSharedPreferences returns the same instance for the same name within a
        // process, so several wrappers see each other's writes.
        settings = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getStringValue(String key, String defvalue) {
        return settings.getString(key, defvalue);
    }

    public boolean getBooleanValue(String key, boolean defvalue) {
        return settings.getBoolean(key, defvalue);
    }

    public float getFloatValue(String key, float defvalue) {
        return settings.getFloat(key, defvalue);
    }

    public int getIntValue(String key, int defvalue) {
        return settings.getInt(key, defvalue);
    }

    public long getLongValue(String key, long defvalue) {
        return settings.getLong(key, defvalue);
    }

    public boolean putBoolean(String key, boolean b) {
        return settings.edit().putBoolean(key, b).commit();
    }

    public boolean putString(String key, String b) {
        return settings.edit().putString(key, b).commit();
    }

    public boolean putFloat(String key, float b) {
        return settings.edit().putFloat(key, b).commit();
    }

    public boolean putLong(String key, long b) {
        return settings.edit().putLong(key, b).commit();
    }

    public boolean putInt(String key, int b) {
        return settings.edit().putInt(key, b).commit();
    }

    /**
     * Returns every stored entry as a raw map keyed by name.
     */
    public Map getAll() {
        return settings.getAll();
    }

    public boolean contains(String key) {
        return settings.contains(key);
    }

    public boolean delete(String key) {
        return settings.edit().remove(key).commit();
    }

    /**
     * 谨慎使用
     */
    public boolean clear() {
        // Erases all keys in this file, not only the keys one caller wrote.
        return settings.edit().clear().commit();
    }
}
