/*
 * Keeps lists of Rate per video in an in-memory map reached through one shared instance; the map
 * is created on the first put, and nothing is written to storage.
 */
package com.dravenix.player;

import com.kk.taurus.playerbase.setting.Rate;

import java.util.HashMap;
import java.util.List;

/**
 * 清晰度本地保存
 */
public class VideoRateHelper {
    private static VideoRateHelper sInstance;
    private HashMap<String, List<Rate>> mVideoRates;

    private VideoRateHelper() {}

    public static VideoRateHelper get() {
        if (sInstance == null) {
            synchronized (VideoRateHelper.class) {
                if (sInstance == null) {
                    sInstance = new VideoRateHelper();
                }
            }
        }
        return sInstance;
    }

    public void put(String type, String id, List<Rate> videoRates) {
        if (mVideoRates == null) {
            initMap();
        }
        // A later put with the same type and id replaces the earlier list.
        mVideoRates.put(getKey(type, id), videoRates);
    }

    public List<Rate> get(String type, String id) {
        // Returns null before the first put, or for a key that was never stored.
        return mVideoRates == null ? null : mVideoRates.get(getKey(type, id));
    }

    private String getKey(String type, String id) {
        // Joins the two parts with a dash, e.g. type "movie" and id "42" give "movie-42"; by
        // string concatenation, a null part becomes the text "null".
        return type + "-" + id;
    }

    private void initMap() {
        mVideoRates = new HashMap<>(64);
    }
}
