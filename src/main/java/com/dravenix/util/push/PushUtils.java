package com.dravenix.util.push;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.frame.utils.LogWriter;

/**
 * Helpers of the Baidu push receivers: the push settings in the manifest's meta-data, and the
 * handling of what the push service hands on (a pass-through message, or the answer of a push
 * API call as "bccsclient.action.RESPONSE" with its method, error code and content).
 */
public class PushUtils {

    private static final String TAG = "mylog";

    public static final String ACTION_MESSAGE = "com.baidu.android.pushservice.action.MESSAGE";
    public static final String ACTION_RESPONSE = "bccsclient.action.RESPONSE";

    /** The application's meta-data value under name (e.g. "api_key"), or null when there is none. */
    public static String getMetaValue(Context context, String name) {
        if (context == null || name == null) {
            return null;
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            return metaData == null ? null : metaData.getString(name);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** Logs a pass-through message or a push API answer; other intents are ignored. */
    public static void handleIntent(Context context, Intent intent) {
        if (intent == null || intent.getAction() == null) {
            return;
        }
        if (ACTION_MESSAGE.equals(intent.getAction())) {
            LogWriter.i(TAG, "push message: " + intent.getStringExtra("message_string"));
        } else if (ACTION_RESPONSE.equals(intent.getAction())) {
            LogWriter.i(TAG, "push " + intent.getStringExtra("method") + " answered "
                    + intent.getIntExtra("errcode", 0) + ": " + intent.getStringExtra("content"));
        }
    }
}
