package com.dravenix.player.db;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The play records of the videos watched in this run of the app, by video id.
 */
public class VideoRecordManager {

    private static final VideoRecordManager INSTANCE = new VideoRecordManager();

    private final Map<String, VideoRecordInfo> records = new ConcurrentHashMap<>();

    public static VideoRecordManager getInstance() {
        return INSTANCE;
    }

    public void savePlayRecord(VideoRecordInfo info) {
        if (info != null && info.getVid() != null) {
            records.put(info.getVid(), info);
        }
    }

    public VideoRecordInfo getPlayRecord(String vid) {
        return vid == null ? null : records.get(vid);
    }

    public void resetPlayRecord(String vid) {
        if (vid != null) {
            records.remove(vid);
        }
    }
}
