/*
 * Base screen for the live quiz module: on create it registers with the default EventBus only when
 * the runtime class has a public @Subscribe method, then picks a light or dark status bar from
 * isLightStatusBar, and on destroy it unregisters and switches a light screen back to dark. While
 * statEnabled is true, each resume reports an "open" page event and stamps resumeTime. Each pause
 * reports "close" and then a "timing" event whose duration is the milliseconds since that stamp.
 * Every report is built by buildStatisticPage from refer, pageName and the action, and is sent
 * through UserSession.
 */
package com.dravenix.liveanswer.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;

import com.dravenix.base.activity.MBaseActivity;
import com.dravenix.base.statistic.StatisticDataBuild;
import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.dravenix.base.utils.StatusBarHelper;
import com.dravenix.liveanswer.UserSession;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class LABaseActivity extends MBaseActivity {
    public static final String REFER_EXTRA = "intent_in_or_out_refer";

    /**
     * Puts refer under REFER_EXTRA only when it is non-empty. When the context is not an Activity
     * it sets FLAG_ACTIVITY_NEW_TASK, because Android needs a new task to start an activity from a
     * non-activity context; setFlags replaces any flags already on the intent.
     */
    public static void addReferExtra(final Context context, final String refer, final Intent intent) {
        if (!TextUtils.isEmpty(refer)) {
            intent.putExtra(REFER_EXTRA, refer);
        }
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
    }

    public String pageName = "";

    @Override
    protected void initViews() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A screen with @Subscribe methods hears the quiz's events while it lives.
        if (hasSubscriptions() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (isLightStatusBar()) {
            StatusBarHelper.setStatusBarLightMode(this);
        } else {
            StatusBarHelper.setStatusBarDarkMode(this);
        }
    }

    private boolean hasSubscriptions() {
        for (Method method : getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Subclasses return true to get a light status bar; the default false gives dark mode both on
     * create and after destroy.
     */
    protected boolean isLightStatusBar() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Undoes the light mode set in onCreate so the next screen starts from dark mode.
        if (isLightStatusBar()) {
            StatusBarHelper.setStatusBarDarkMode(this);
        }
    }

    /**
     * Sent as the entry value with every page event this screen builds.
     */
    public String refer;//入口
    /**
     * Extra key/values attached to the open and close events and merged into timing; onResume
     * removes entries with empty values from this same map.
     */
    public Map<String, String> extraParams;
    /**
     * On by default here, while the fragment base leaves its flag off.
     */
    protected boolean statEnabled = true;
    /**
     * Stamped on each resume while statEnabled is true, and read on pause to get the duration.
     */
    public long resumeTime;

    @Override
    protected void onPause() {
        // The reports go out before super.onPause, and close is sent before timing.
        if (statEnabled) {
            UserSession.getInstance().report(buildStatisticPage("close", null, null, null, null, null, extraParams));
            Map<String, String> t = new HashMap<>();
            // Example: resumed at 1000 ms and paused at 4500 ms gives "3500"; putAll runs
            // afterwards, so an extraParams entry named "duration" would replace this value.
            t.put("duration", String.valueOf(System.currentTimeMillis() - resumeTime));
            if (extraParams != null && !extraParams.isEmpty()) {
                t.putAll(extraParams);
            }
            UserSession.getInstance().report(buildStatisticPage("timing", null, null, null, null, null, t));
        }
        super.onPause();
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (statEnabled) {
            resumeTime = System.currentTimeMillis();
            if (extraParams != null) {
                // Removes null or empty values through the iterator, so nothing is removed behind
                // the loop's back. The map itself is changed, so later close and timing reports
                // also lack those entries.
                Iterator<Map.Entry<String, String>> it = extraParams.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<String, String> item = it.next();
                    if (TextUtils.isEmpty(item.getValue())) {
                        it.remove();
                    }
                }
            }
            UserSession.getInstance().report(buildStatisticPage("open", null, null, null, null, null, extraParams));
        }
    }


    /**
     * 添加默认页面统计数据
     */
    public StatisticPageBean getDefaultStatisticPage() {
        // Only refer and pageName are set; every other field is null.
        return buildStatisticPage(null, null, null, null, null, null, null);
    }


    /**
     * 创建页面统计数据
     */
    public StatisticPageBean buildStatisticPage(String action, String product, String producttype, String appversion,
                                                String screentype, String resolution, Map<String, String> extraParams) {
        // Passes refer first and pageName second to StatisticDataBuild.assemble, followed by the
        // caller's values.
        return StatisticDataBuild.assemble(refer, pageName, action, product, producttype, appversion, screentype, resolution, extraParams);
    }
}
