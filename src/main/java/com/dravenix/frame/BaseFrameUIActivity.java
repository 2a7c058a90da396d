/*
 * Base activity for title-bar screens that supplies the title bar, loading and load-failed views,
 * and keeps page statistics in one StatisticHelper. onCreate copies the refer that the opener put
 * into the intent into that helper before the superclass onCreate runs. It then registers with
 * EventBus when isEventBusEnabled is true, and onDestroy unregisters. Most public methods are
 * aliases that forward to putRefer, assemble, buildStatEvent or getPageStatistic, so each alias
 * gives the same result as its target. Holder event -1001 calls h0 and -2001 calls onRefreshEvent.
 * canShowDlg and the floating audio view follow resume, pause, start and stop.
 */
package com.dravenix.frame;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.event.model.ActionEvent;
import app.ui.view.LoadFailedView;
import app.ui.view.LoadingView;
import app.ui.view.TitleBarView;

import com.kk.taurus.uiframe.a.TitleBarActivity;
import com.kk.taurus.uiframe.v.b_2;
import com.kk.taurus.uiframe.v.c;
import com.kk.taurus.uiframe.v.e_2;
import com.kk.taurus.uiframe.v.g_2;
import com.kotlin.android.audio.floatview.component.aduiofloat.FloatViewBuilder;
import com.dravenix.statusbar.StatusBarUtil;
import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.frame.activity.BaseActivity;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseFrameUIActivity<T, H extends g_2<T>>
        extends TitleBarActivity<T, H> {

    /**
     * With an Activity context the result comes back to that activity's onActivityResult. Any
     * other context starts the intent without a request code, so requestCode is ignored and no
     * result is delivered.
     */
    public static void startActivityWithRequestCode(Context context, Intent intent, int requestCode) {
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent);
        }
    }

    public static void ensureNewTask(Context context, String pageName, Intent intent) {
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        // addFlags keeps any flags already on the intent and adds to them.
        if (!(context instanceof Activity)) {
            // An Activity context leaves the intent's flags as they are.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
    }

    /**
     * Puts the opener's statistic (its refer) into the intent of the page it opens; the page reads
     * it back with {@link #getRefer()}. The other names are the same call.
     */
    public static void putRefer(Context context, String refer, Intent intent) {
        BaseActivity.putRefer(context, refer, intent);
    }

    /**
     * Same as putRefer; every static method from here through putStatisticRefer forwards its three
     * arguments to putRefer unchanged.
     */
    public static void prepareIntent(Context context, String refer, Intent intent) {
        putRefer(context, refer, intent);
    }

    public static void putBaseExtras(Context context, String refer, Intent intent) {
        putRefer(context, refer, intent);
    }

    public static void putStatisticPageInfo(Context context, String refer, Intent intent) {
        putRefer(context, refer, intent);
    }

    public static void putRequestRefer(Context context, String refer, Intent intent) {
        putRefer(context, refer, intent);
    }

    public static void attachSource(Context context, String refer, Intent intent) {
        putRefer(context, refer, intent);
    }

    public static void setPageRefer(Context context, String refer, Intent intent) {
        putRefer(context, refer, intent);
    }

    public static void setFromPageNode(Context context, String refer, Intent intent) {
        putRefer(context, refer, intent);
    }

    public static void putTitleExtra(Context context, String refer, Intent intent) {
        putRefer(context, refer, intent);
    }

    public static void putStatisticFrom(Context context, String refer, Intent intent) {
        putRefer(context, refer, intent);
    }

    public static void putSourceExtra(Context context, String refer, Intent intent) {
        putRefer(context, refer, intent);
    }

    public static void putSource(Context context, String refer, Intent intent) {
        putRefer(context, refer, intent);
    }

    public static void putPageSource(Context context, String refer, Intent intent) {
        putRefer(context, refer, intent);
    }

    public static void putPageLabel(Context context, String refer, Intent intent) {
        putRefer(context, refer, intent);
    }

    public static void putPageFrom(Context context, String refer, Intent intent) {
        putRefer(context, refer, intent);
    }

    public static void putLaunchSource(Context context, String refer, Intent intent) {
        putRefer(context, refer, intent);
    }

    public static void putLastPage(Context context, String refer, Intent intent) {
        putRefer(context, refer, intent);
    }

    public static void putFromPageId(Context context, String refer, Intent intent) {
        putRefer(context, refer, intent);
    }

    public static void putFromId(Context context, String refer, Intent intent) {
        putRefer(context, refer, intent);
    }

    public static void putFromExtra(Context context, String refer, Intent intent) {
        putRefer(context, refer, intent);
    }

    public static void attachPageName(Context context, String refer, Intent intent) {
        putRefer(context, refer, intent);
    }

    public static void appendIntentExtra(Context context, String refer, Intent intent) {
        putRefer(context, refer, intent);
    }

    public static void addSourceExtra(Context context, String refer, Intent intent) {
        putRefer(context, refer, intent);
    }

    public static void attachFromPage(Context context, String refer, Intent intent) {
        putRefer(context, refer, intent);
    }

    public static void addReferIntent(Context context, String refer, Intent intent) {
        putRefer(context, refer, intent);
    }

    public static void putStatisticRefer(Context context, String refer, Intent intent) {
        putRefer(context, refer, intent);
    }

    /**
     * Alias of startActivityWithRequestCode, with the same Activity check.
     */
    public static void launchActivity(Context context, Intent intent, int requestCode) {
        startActivityWithRequestCode(context, intent, requestCode);
    }

    /** The statistic of the page that opened this one ("" when none). */
    public String getRefer() {
        // Reads the extra under BaseActivity.KEY_REFER; a null intent and an absent extra both end
        // as the empty string, so callers get no null.
        String refer = getIntent() == null ? null : getIntent().getStringExtra(BaseActivity.KEY_REFER);
        return refer == null ? "" : refer;
    }

    /** This page as the refer of the pages it opens. */
    public StatisticPageBean getPageRefer() {
        // Alias of getPageStatistic; getPageSource forwards here, so both give the helper's
        // current page.
        return getPageStatistic();
    }

    public StatisticPageBean getPageSource() {
        return getPageRefer();
    }

    // -------------------------- statistics -------------------------- //

    /** The statistics of this page (its name, refer and parameters); the other names are the same object. */
    protected final StatisticHelper statistic = new StatisticHelper();
    /**
     * Final and set from statistic at construction, so none of these names can later point at
     * another helper.
     */
    protected final StatisticHelper statisticHelper = statistic;
    protected final StatisticHelper tracker = statistic;
    protected final StatisticHelper pageStatistic = statistic;
    protected final StatisticHelper trackingStats = statistic;

    /**
     * setPageLabel and setStatPageName both write the helper's page name, which getPageLabel, E0
     * and getStatsPageLabel read back.
     */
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

    /**
     * assembleStatistic, buildStatisticBean, createPageBean and buildPageStat each pass the same
     * seven arguments to assemble.
     */
    public StatisticPageBean assembleStatistic(String area1, String num1, String area2, String num2, String area3,
                                               String num3, Map<String, String> params) {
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
        // Only the first three areas are used and the numbers are always null. For example, areas
        // ("list", "item") gives assemble("list", null, "item", null, null, null, params). A
        // fourth area is dropped, and a null array gives nulls for all three areas.
        String[] path = new String[3];
        for (int i = 0; areas != null && i < areas.length && i < 3; i++) {
            path[i] = areas[i];
        }
        return assemble(path[0], null, path[1], null, path[2], null, params);
    }

    /**
     * buildStatsEvent, buildStatistic and trackEvent all forward to buildStatEvent with the same
     * parameters and areas.
     */
    public StatisticPageBean buildStatsEvent(Map<String, String> params, String... areas) {
        return buildStatEvent(params, areas);
    }

    public StatisticPageBean buildStatistic(Map<String, String> params, String... areas) {
        return buildStatEvent(params, areas);
    }

    /** This page as the refer of the pages it opens. */
    public StatisticPageBean getPageStatistic() {
        // getStatPage, getStatisticPage, B0, getPageInfo, getPageRefer and getPageSource all end
        // here, so they return what the helper reports as its current page.
        return statistic.getCurrentPage();
    }

    public StatisticPageBean getStatPage() {
        return getPageStatistic();
    }

    public StatisticPageBean getStatisticPage() {
        return getPageStatistic();
    }

    public StatisticPageBean B0() {
        return getPageStatistic();
    }

    public StatisticPageBean getPageInfo() {
        return getPageStatistic();
    }

    /** The parameters that go with every event of this page. */
    public Map<String, String> C0() {
        // C0 and getStatsBaseParams both read the helper's base parameters, which
        // putBaseStatParam, putStatParam and putStatisticParam add to.
        return statistic.getBaseParams();
    }

    public Map<String, String> getStatsBaseParams() {
        return statistic.getBaseParams();
    }

    /** The name of this page in statistics. */
    public String E0() {
        return statistic.getPageName();
    }

    public String getStatsPageLabel() {
        return statistic.getPageName();
    }

    /** The refer of this page. */
    public String D0() {
        // D0 and getStatsRefer read the helper's refer, which onCreate sets from getRefer;
        // getRefer reads the intent each time instead.
        return statistic.getRefer();
    }

    public String getStatsRefer() {
        return statistic.getRefer();
    }

    public void setStatPageName(String pageLabel) {
        setPageLabel(pageLabel);
    }

    /** A parameter that goes with every event of this page. */
    public void putBaseStatParam(String key, String value) {
        // putStatParam and putStatisticParam pass the same key and value to the helper.
        statistic.putBaseParam(key, value);
    }

    public void putStatParam(String key, String value) {
        statistic.putBaseParam(key, value);
    }

    public void putStatisticParam(String key, String value) {
        statistic.putBaseParam(key, value);
    }

    public StatisticPageBean trackEvent(Map<String, String> params, String... areas) {
        return buildStatEvent(params, areas);
    }

    @Deprecated
    public void setTitleText(String title) {
    }

    @Override
    public e_2 M() {
        // Each call builds a new TitleBarView bound to this activity; N and h do the same for the
        // loading and load-failed views.
        return new TitleBarView(this);
    }

    @Override
    public c N() {
        return new LoadingView(this);
    }

    @Override
    public void onHolderEvent(int eventType, Bundle args) {
        super.onHolderEvent(eventType, args);

        // The superclass sees the event first. Only -1001, which goes to h0, and -2001, which goes
        // to onRefreshEvent, get extra handling here; other types reach the superclass only.
        switch (eventType) {
            case -1001:
                h0();
                break;
            case -2001:
                onRefreshEvent();
                break;
        }

    }

    /**
     * A subclass returns true to register with the default EventBus in onCreate and unregister in
     * onDestroy. The value has to stay the same between the two calls, or registration and
     * unregistration fall out of step.
     */
    protected boolean isEventBusEnabled() {

        return false;
    }



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        // White is set only when light status-bar mode was applied.
        if (StatusBarUtil.setStatusBarLightMode(this, true)) {
            StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        }
        // The refer goes into the helper before super.onCreate, so statistics built while the
        // superclass creates the activity already carry it.
        statistic.setRefer(getRefer());
        super.onCreate(savedInstanceState);
        if (isEventBusEnabled()) {
            // EventBus requires a subscriber method on a registered object, which the empty
            // ActionEvent handler provides.
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isEventBusEnabled()) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Deprecated
    public String getPageName() {
        return "";
    }

    @Subscribe
    public void empty(ActionEvent event) {
        // 空订阅方法，保证注册EventBus时至少有一个订阅方法
    }

    @Override
    public b_2 h() {
        return new LoadFailedView(this);
    }

    /**
     * 重试事件回调
     */
    protected void onRefreshEvent() {
    }


    /** Whether the screen is in front, so that a dialog may be shown over it. */
    protected boolean canShowDlg;

    @Override
    protected void onPause() {
        // Cleared before super.onPause and set before super.onResume, so code run by the
        // superclass during either call already sees the new value.
        canShowDlg = false;
        super.onPause();


    }

    @Override
    protected void onResume() {
        canShowDlg = true;
        super.onResume();


    }

    @Override
    protected void onStart() {
        super.onStart();

        // getInstance may return null, and then the attach is skipped. The attach here pairs with
        // the detach in onStop, so the floating view is attached to this activity only while it is
        // started.
        FloatViewBuilder floatView = FloatViewBuilder.getInstance();
        if (floatView != null) {
            floatView.attach(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        FloatViewBuilder floatView = FloatViewBuilder.getInstance();
        if (floatView != null) {
            floatView.detach(this);
        }
    }
}
