/*
 * Records one history entry: it deletes every stored row with the same type and related id, then
 * inserts a fresh row stamped with the current time.
 */
package com.dravenix.bussiness.mine.history;

import com.dravenix.bussiness.mine.history.dao.HistoryDao;

import org.litepal.LitePal;

import java.util.List;

/**
 * Keeps the browsing history: each opened article, video or top list once, the latest opening
 * counting (its row is replaced).
 */
public class ArticleHistoryHelper {

    public static void saveHistory(int type, long relatedId, String title, String source, String imgUrl,
                                   boolean showPlayIcon, int videoId, int videoSourceType) {
        // LitePal takes its bind arguments as strings, so both numbers go through String.valueOf.
        List<HistoryDao> old = LitePal.where("type = ? and relatedid = ?", String.valueOf(type),
                String.valueOf(relatedId)).find(HistoryDao.class);
        // If several rows match, all of them are deleted, so at most one row per item remains
        // after the save.
        for (HistoryDao row : old) {
            row.delete();
        }
        HistoryDao row = new HistoryDao();
        row.type = type;
        row.relatedId = relatedId;
        row.title = title;
        row.source = source;
        row.imgUrl = imgUrl;
        row.showPlayIcon = showPlayIcon;
        row.videoId = videoId;
        row.videoSourceType = videoSourceType;
        // Wall-clock milliseconds taken at save time, so reopening an item refreshes its time.
        row.time = System.currentTimeMillis();
        row.save();
    }
}
