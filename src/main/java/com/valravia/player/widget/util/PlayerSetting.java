/*
 * Player settings kept in the private SharedPreferences file named player_setting, through
 * SharePreferenceUtil. Getters return null, false or 0 for keys never written. Each put, delete
 * and clear commits synchronously and returns whether the write succeeded. Every instance opens
 * the same file, so PlayerUtil can safely create a new one on each call.
 */
package com.valravia.player.widget.util;

import android.content.Context;

import java.util.Map;

/**
 * 播放器的设置，需要存储到sp的都写在这里
 * 
 *
 */
public class PlayerSetting {
    private SharePreferenceUtil mSharePreferenceUtil;

    public PlayerSetting(Context context) {
        mSharePreferenceUtil = new SharePreferenceUtil(context, "player_setting");
    }

    /**
     * Null means the key was never written.
     */
    public String getString(String key) {
        return mSharePreferenceUtil.getStringValue(key, null);
    }

    public boolean getBoolean(String key) {
        return mSharePreferenceUtil.getBooleanValue(key, false);
    }

    public float getFloat(String key) {
        return mSharePreferenceUtil.getFloatValue(key, 0f);
    }

    public int getInt(String key) {
        return mSharePreferenceUtil.getIntValue(key, 0);
    }

    public long getLong(String key) {
        return mSharePreferenceUtil.getLongValue(key, 0l);
    }

    public boolean putBoolean(String key, boolean b) {
        return mSharePreferenceUtil.putBoolean(key, b);
    }

    public boolean putString(String key, String b) {
        return mSharePreferenceUtil.putString(key, b);
    }

    public boolean putFloat(String key, float b) {
        return mSharePreferenceUtil.putFloat(key, b);
    }

    public boolean putLong(String key, long b) {
        return mSharePreferenceUtil.putLong(key, b);
    }

    public boolean putInt(String key, int b) {
        return mSharePreferenceUtil.putInt(key, b);
    }

    public Map getAll() {
        return mSharePreferenceUtil.getAll();
    }

    public boolean contains(String key) {
        return mSharePreferenceUtil.contains(key);
    }

    public boolean delete(String key) {
        return mSharePreferenceUtil.delete(key);
    }

    /**
     * 谨慎使用
     */
    public boolean clear() {
        return mSharePreferenceUtil.clear();
    }
}
