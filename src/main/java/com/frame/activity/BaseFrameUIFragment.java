/*
 * Base fragment that uses the project's loading and error holders and maps holder event -2001 to
 * onReloadRequested. It can also report page statistics. When trackEnabled is true, onResume
 * stores the resume time and sends an "open" record. onPause then sends a "timing" record with the
 * time spent since resume, followed by a "close" record. pageTag and fromPage identify the page in
 * every record built here.
 */
package com.frame.activity;

import android.os.Bundle;

import com.frame.activity.holder.ErrorHolder;
import com.frame.activity.holder.LoadingHolder;
import com.kk.taurus.uiframe.f.StateFragment;
import com.kk.taurus.uiframe.v.BaseErrorHolder;
import com.kk.taurus.uiframe.v.BaseLoadingHolder;
import com.kk.taurus.uiframe.v.DataHolder;
import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.statistic.large.bean.StatisticPageBean;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseFrameUIFragment<T, H extends DataHolder<T>> extends StateFragment<T, H> {

    /**
     * Both start empty and are copied into every statistics bean, so a page that never sets them
     * reports empty identifiers.
     */
    public String pageTag = "";
    public String fromPage = "";

    public void setFromPage(String fromPage) {
        this.fromPage = fromPage;
    }

    /**
     * Written only in onResume while tracking is on, and read in onPause to work out the visible
     * duration.
     */
    private long resumeTime;
    // 是否上报页面打开、停留时长和关闭统计
    protected boolean trackEnabled = false;

    @Override
    public void onResume() {
        super.onResume();
        if (trackEnabled) {
            resumeTime = System.currentTimeMillis();
            StatisticManager.getInstance().trackOpen(buildStatistic("open", "", "", "", "", "", null));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (trackEnabled) {
            Map<String, String> extra = new HashMap<>();
            // Duration is the milliseconds between resume and pause, sent as text: resumed at
            // 10000 and paused at 12500 gives "2500".
            extra.put("duration", String.valueOf(System.currentTimeMillis() - resumeTime));
            // The timing record goes out before the close record.
            StatisticManager.getInstance().trackTiming(buildStatistic("timing", "", "", "", "", "", extra));
            StatisticManager.getInstance().trackClose(buildStatistic("close", "", "", "", "", "", null));
        }
    }

    /**
     * fromPage and pageTag come first, ahead of the caller's action, tab, movie and info fields;
     * extra may be null, as the open and close calls pass it.
     */
    public StatisticPageBean buildStatistic(String action, String tabId, String tabName, String movieId, String movieName, String info, Map<String, String> extra) {
        return com.dravenix.statistic.StatisticPageBuilder.build(fromPage, pageTag, action, tabId, tabName, movieId, movieName, info, extra);
    }

    public StatisticPageBean buildDefaultStatistic() {
        // Passes null for the action and every other field, whereas this class's own tracking
        // calls pass empty strings.
        return com.dravenix.statistic.StatisticPageBuilder.build(fromPage, pageTag, null, null, null, null, null, null, null);
    }

    @Override
    public void onHolderEvent(int code, Bundle bundle) {
        super.onHolderEvent(code, bundle);
        switch (code) {
            case -2001:
                onReloadRequested();
                break;
        }
    }

    protected void onReloadRequested() {

    }

    @Override
    public DataHolder createDataHolder() {
        return null;
    }

    @Override
    public BaseLoadingHolder createLoadingHolder() {
        // Built from the fragment's context field rather than from this as an activity, unlike the
        // activity version.
        return new LoadingHolder(context, this);
    }

    @Override
    public BaseErrorHolder createErrorHolder() {
        return new ErrorHolder(context, this);
    }
}
