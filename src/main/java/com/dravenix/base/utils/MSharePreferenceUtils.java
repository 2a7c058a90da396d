/*
 * Wraps one SharedPreferences file, chosen at construction, and reads and writes string, long and
 * boolean values by key. Each write is committed with apply.
 */
package com.dravenix.base.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * String and long values kept in a preferences file: the named file, or the app's default one when the
 * name is null.
 */
public class MSharePreferenceUtils {

    private final SharedPreferences preferences;

    public MSharePreferenceUtils(Context context, String name) {
        // A null name selects the app's default preferences file; any other name opens a private
        // file of that name.
        preferences = name == null
                ? PreferenceManager.getDefaultSharedPreferences(context)
                : context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * apply updates the in-memory value at once and writes to disk in the background, so a
     * following get already sees the new value.
     */
    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public String getStringValue(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public long getLongValue(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * Removing a key that is absent does nothing; later reads of it return the caller's default.
     */
    public void delete(String key) {
        preferences.edit().remove(key).apply();
    }
}
