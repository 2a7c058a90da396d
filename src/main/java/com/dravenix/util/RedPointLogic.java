package com.dravenix.util;

import android.content.Context;
import android.view.View;
import android.widget.TabHost;
import android.widget.TabWidget;

import com.frame.utils.Utils;
import com.dravenix.R;

/**
 * The red point on the "my" tab of the old tab host (the last tab, as in
 * MainFragmentTabActivity.setMyTabRedPoint). It shows while the "my" page has news for the user:
 * unread notifications or broadcasts (Constant.UNREADMESSAGEBEAN) or a version newer than this one
 * (Constant.updateVersion), the two things that page marks. canShow false (the user has opened the
 * "my" tab) hides it.
 */
public class RedPointLogic {

    public static void logic(Context context, TabHost tabHost, boolean canShow) {
        if (tabHost == null) {
            return;
        }
        TabWidget tabs = tabHost.getTabWidget();
        if (tabs == null || tabs.getChildCount() == 0) {
            return;
        }
        View point = tabs.getChildAt(tabs.getChildCount() - 1).findViewById(R.id.tab_widget_redpoint);
        if (point != null) {
            point.setVisibility(canShow && hasNews(context) ? View.VISIBLE : View.GONE);
        }
    }

    private static boolean hasNews(Context context) {
        if (Constant.UNREADMESSAGEBEAN != null
                && (Constant.UNREADMESSAGEBEAN.getUnreadNotificationCount() > 0
                || Constant.UNREADMESSAGEBEAN.getUnreadBroadcastCount() > 0)) {
            return true;
        }
        return Constant.updateVersion != null
                && Utils.compareVersion(Constant.updateVersion.getVersion(), Utils.getVersionName(context)) > 0;
    }
}
