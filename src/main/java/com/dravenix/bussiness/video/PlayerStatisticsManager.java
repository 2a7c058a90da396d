package com.dravenix.bussiness.video;

import android.content.Context;

import com.dravenix.player.bean.StatisticsInfo;

/**
 * The statistics of the video the trailer page plays: what plays and from where, and whether the
 * user paused it, and the page in front. It lives until the last player page closes.
 */
public class PlayerStatisticsManager {
    private static PlayerStatisticsManager instance;
    private StatisticsInfo statisticsInfo;
    private boolean paused;
    private String pageLabel;

    public static synchronized PlayerStatisticsManager getInstance() {
        if (instance == null) {
            instance = new PlayerStatisticsManager();
        }
        return instance;
    }

    public StatisticsInfo getStatisticsInfo() {
        return statisticsInfo;
    }

    public void setStatisticsInfo(StatisticsInfo statisticsInfo) {
        this.statisticsInfo = statisticsInfo;
    }

    public boolean isPaused() {
        return paused;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    /** The page in front now: the video plays on under it. */
    public void onPageResume(Context context, String pageLabel) {
        this.pageLabel = pageLabel;
    }

    public String getPageLabel() {
        return pageLabel;
    }

    public void destroy() {
        synchronized (PlayerStatisticsManager.class) {
            instance = null;
        }
    }
}
