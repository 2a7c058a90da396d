package com.dravenix.base.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * String values kept in a preferences file: the named file, or the app's default one when the
 * name is null.
 */
public class MSharePreferenceUtils {

    private final SharedPreferences preferences;

    protected MSharePreferenceUtils(Context context, String name) {
        preferences = name == null
                ? PreferenceManager.getDefaultSharedPreferences(context)
                : context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public String getStringValue(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }
}
