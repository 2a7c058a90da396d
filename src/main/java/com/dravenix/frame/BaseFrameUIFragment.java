/*
 * Base state fragment that supplies loading and load-failed views, routes holder event -2001 to
 * onRefreshEvent, and keeps page statistics in one StatisticHelper. onCreate first lets the
 * superclass create the fragment. It then copies the refer from the host activity's intent into
 * the helper and registers with EventBus when isEventBusEnabled is true. Most public statistic
 * methods are aliases that forward to assemble, buildStatEvent or getPageStatistic.
 */
package com.dravenix.frame;

import android.os.Bundle;

import app.event.model.ActionEvent;
import app.ui.view.LoadFailedView;
import app.ui.view.LoadingView;

import com.kk.taurus.uiframe.f.StateFragment;
import com.kk.taurus.uiframe.v.b_2;
import com.kk.taurus.uiframe.v.c;
import com.kk.taurus.uiframe.v.g_2;

import com.dravenix.statistic.large.bean.StatisticPageBean;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseFrameUIFragment<T, H extends g_2<T>> extends StateFragment<T, H> {

    @Override
    public g_2 o() {
        return null;
    }

    @Override
    public c N() {
        // Each call builds a new view; h does the same for the load-failed view.
        return new LoadingView(d_3);
    }

    @Override
    public b_2 h() {
        return new LoadFailedView(d_3);
    }

    @Override
    public void onHolderEvent(int eventType, Bundle args) {
        super.onHolderEvent(eventType, args);
        // Only -2001 gets extra handling here; other event types are left to the superclass.
        switch (eventType) {
            case -2001:
                onRefreshEvent();
                break;
        }

    }

    /**
     * 重试事件回调
     */
    protected void onRefreshEvent() {
    }

    // -------------------------- statistics -------------------------- //

    /** The statistics of this page (its name, refer and parameters); the other names are the same object. */
    protected final StatisticHelper statistic = new StatisticHelper();
    /**
     * Final and set from statistic at construction, so all names share one helper for the
     * fragment's life.
     */
    protected final StatisticHelper statisticHelper = statistic;
    protected final StatisticHelper tracker = statistic;
    protected final StatisticHelper pageStatistic = statistic;

    public void setPageLabel(String pageLabel) {
        statistic.setPageName(pageLabel);
    }

    public String getPageLabel() {
        return statistic.getPageName();
    }

    /** An event of this page: the path of the element (three levels of area and number) and its parameters. */
    public StatisticPageBean assemble(String area1, String num1, String area2, String num2, String area3,
                                      String num3, Map<String, String> params) {
        return statistic.assemble(area1, num1, area2, num2, area3, num3, params);
    }

    public StatisticPageBean assembleStatistic(String area1, String num1, String area2, String num2, String area3,
                                               String num3, Map<String, String> params) {
        // assembleStatistic, buildStatisticBean, createPageBean and buildPageStat each pass their
        // seven arguments to assemble unchanged.
        return assemble(area1, num1, area2, num2, area3, num3, params);
    }

    public StatisticPageBean buildStatisticBean(String area1, String num1, String area2, String num2, String area3,
                                                String num3, Map<String, String> params) {
        return assemble(area1, num1, area2, num2, area3, num3, params);
    }

    public StatisticPageBean createPageBean(String area1, String num1, String area2, String num2, String area3,
                                            String num3, Map<String, String> params) {
        return assemble(area1, num1, area2, num2, area3, num3, params);
    }

    public StatisticPageBean buildPageStat(String area1, String num1, String area2, String num2, String area3,
                                           String num3, Map<String, String> params) {
        return assemble(area1, num1, area2, num2, area3, num3, params);
    }

    /** An event of the element areas[1] in areas[0] (and areas[2] in that), with these parameters. */
    public StatisticPageBean buildStatEvent(Map<String, String> params, String... areas) {
        // The numbers are always null and at most three areas are kept. For example, areas ("a",
        // "b", "c", "d") gives assemble("a", null, "b", null, "c", null, params), and "d" is
        // dropped. A null or short array leaves the missing areas null.
        String[] path = new String[3];
        for (int i = 0; areas != null && i < areas.length && i < 3; i++) {
            path[i] = areas[i];
        }
        return assemble(path[0], null, path[1], null, path[2], null, params);
    }

    /**
     * buildStatsEvent and buildStatistic forward to buildStatEvent with the same arguments.
     */
    public StatisticPageBean buildStatsEvent(Map<String, String> params, String... areas) {
        return buildStatEvent(params, areas);
    }

    public StatisticPageBean buildStatistic(Map<String, String> params, String... areas) {
        return buildStatEvent(params, areas);
    }

    /** This page as the refer of the pages it opens. */
    public StatisticPageBean getPageStatistic() {
        return statistic.getCurrentPage();
    }

    public StatisticPageBean getStatPage() {
        return getPageStatistic();
    }

    public StatisticPageBean getStatisticPage() {
        return getPageStatistic();
    }

    /**
     * M, B0, getPageName and getPageRefer all return getPageStatistic; getPageName here gives the
     * statistic bean, not a string.
     */
    public StatisticPageBean M() {
        return getPageStatistic();
    }

    public StatisticPageBean B0() {
        return getPageStatistic();
    }

    public StatisticPageBean getPageName() {
        return getPageStatistic();
    }

    public StatisticPageBean getPageRefer() {
        return getPageStatistic();
    }

    /** The activity this page is in. */
    public android.app.Activity G() {
        // getActivity is null while the fragment is not attached to an activity.
        return getActivity();
    }

    /** The statistic of the page that opened this page's activity ("" when none). */
    public String getRefer() {
        android.app.Activity activity = getActivity();
        // A detached fragment passes null to getFromTag instead of calling getIntent on a null
        // activity.
        return StatisticHelper.getFromTag(activity == null ? null : activity.getIntent());
    }


    protected boolean isEventBusEnabled() {

        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate; the fragment is attached by onCreate, so the host activity's
        // intent is available to getRefer.
        statistic.setRefer(getRefer());
        if (isEventBusEnabled()) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Gives the class the subscriber method EventBus requires when isEventBusEnabled registers it.
     */
    @Subscribe
    public void empty(ActionEvent event) {
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isEventBusEnabled()) {
            // Pairs with the registration in onCreate, so isEventBusEnabled must return the same
            // value in both.
            EventBus.getDefault().unregister(this);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
