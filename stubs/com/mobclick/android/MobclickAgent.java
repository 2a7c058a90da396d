// Stand-in for the old Umeng analytics/feedback SDK (com.mobclick.android, not served): analytics are dropped;
// there is no feedback service, so no feedback is ever sent and the listener is never called.
package com.mobclick.android;

import android.content.Context;

public class MobclickAgent {
    private static UmengFeedbackListener feedbackListener;

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void update(Context context) {
    }

    public static void setFeedbackListener(UmengFeedbackListener listener) {
        feedbackListener = listener;
    }

    public static void openFeedbackActivity(Context context) {
    }
}
