package com.dravenix.bussiness.mine.history.dao;

import org.litepal.LitePal;
import org.litepal.crud.LitePalSupport;

/**
 * A row of the browsing history: an article, video or top list the user opened, with what its
 * list row shows (title, source, picture, play icon) and when it was opened.
 */
public class HistoryDao extends LitePalSupport {
    /** 1 an article, 2 a video, 4 a top list (the feed's content types). */
    public int type;
    public long relatedId;
    public String title;
    public String source;
    public String imgUrl;
    public boolean showPlayIcon;
    public int videoId;
    public int videoSourceType;
    public long time;

    /** How many rows the history holds. */
    public static int getCount() {
        return LitePal.where().find(HistoryDao.class).size();
    }
}
