/*
 * Base fragment that reports page statistics only when a subclass sets statEnabled, which is false
 * by default. Each resume then sends an "open" event and stamps resumeTime. Each pause sends a
 * "timing" event with the milliseconds since that stamp, followed by a "close" event. The events
 * are built by buildStatisticPage from pageName, refer and the action, and are sent through
 * UserSession.
 */
package com.dravenix.liveanswer.base;

import android.os.Bundle;
import android.view.View;

import com.dravenix.base.fragment.MBaseFragment;
import com.dravenix.base.statistic.StatisticDataBuild;
import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.dravenix.liveanswer.UserSession;

import java.util.HashMap;
import java.util.Map;

public abstract class LABaseFragment extends MBaseFragment {
    /**
     * refer and pageName start as empty strings, so assemble never gets null for them unless a
     * caller sets null.
     */
    public String refer = "";
    public String pageName = "";
    protected boolean statEnabled = false;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
    }

    /**
     * 添加默认页面统计数据
     */
    public StatisticPageBean getDefaultStatisticPage() {
        // Passes pageName first and refer second, with all other values null.
        return StatisticDataBuild.assemble(pageName, refer, null, null, null, null, null, null, null);
    }

    /**
     * 创建页面统计数据
     */
    public StatisticPageBean buildStatisticPage(String action, String product, String producttype, String appversion,
                                                String screentype, String resolution, Map<String, String> extraParams) {
        return StatisticDataBuild.assemble(pageName, refer, action, product, producttype, appversion, screentype, resolution, extraParams);
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    /**
     * Written only in onResume while statEnabled is true; if the flag is switched on between a
     * resume and a pause, this is still 0 and the duration becomes the full current epoch time.
     */
    private long resumeTime;

    @Override
    public void onPause() {
        // Here super.onPause runs before the reports, and timing is sent before close. Both events
        // carry empty strings rather than nulls.
        super.onPause();
        if (statEnabled) {
            Map<String, String> t = new HashMap<>();
            t.put("duration", String.valueOf(System.currentTimeMillis() - resumeTime));
            UserSession.getInstance().report(buildStatisticPage("timing", "", "", "", "", "", t));
            UserSession.getInstance().report(buildStatisticPage("close", "", "", "", "", "", null));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (statEnabled) {
            resumeTime = System.currentTimeMillis();
            UserSession.getInstance().report(buildStatisticPage("open", "", "", "", "", "", null));
        }
    }
}
