/*
 * Handles JPush broadcasts of two kinds. A registration broadcast stores the push registration id
 * in the default shared preferences and posts it to the server with the device token and a
 * location id. A notification-opened broadcast reads the JSON extra and, if it has an applinkData
 * string, opens it through AppLinkHandler. Any other action is only logged.
 */
package com.dravenix.util.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import androidx.collection.ArrayMap;
import android.text.TextUtils;

import com.dravenix.applink.AppLinkHandler;
import com.dravenix.bussiness.location.LocationHelper;
import com.dravenix.bussiness.mine.bean.MessageConfigsSetBean;
import com.dravenix.network.ApiUrls;
import com.dravenix.common.utils.LogWriter;
import com.dravenix.util.HttpUtils;
import com.dravenix.util.ToolsUtils;

import java.util.Map;

import org.json.JSONObject;

public class JPushReceiver extends BroadcastReceiver {

    private final String logTag = "checkJpush";

    @Override
    public void onReceive(final Context context, Intent intent) {
        // A null intent or an empty action is ignored before the extras are read.
        if (intent == null || TextUtils.isEmpty(intent.getAction())) {
            return;
        }
        Bundle bundle = intent.getExtras();
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
            LogWriter.e(logTag, "[MyReceiver] 接收Registration Id : " + regId);
            // The id is kept under jpush_regid; commit writes it synchronously before the server
            // request below.
            SharedPreferences shar = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
            SharedPreferences.Editor editor = shar.edit();
            editor.putString("jpush_regid", regId);
            editor.commit();
            Map<String, String> map = new ArrayMap<>(4);
            map.put("DeviceToken", ToolsUtils.getDeviceToken(context.getApplicationContext()));
            map.put("setMessageConfigType", String.valueOf(1));
            String locationId = LocationHelper.getLocationId();
            // Falls back to the fixed id 290 when LocationHelper returns no location.
            map.put("locationId", TextUtils.isEmpty(locationId) ? "290" : locationId);
            map.put("jPushRegID", regId);
            HttpUtils.post(ApiUrls.SET_MESSAGE_CONFIGS_URL, map, MessageConfigsSetBean.class, null);
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            LogWriter.e(logTag, "[MyReceiver] 用户点击打开了通知");
            String data = bundle.getString("cn.jpush.android.EXTRA");
            LogWriter.e(logTag, "receiver data:" + data);
            // An empty or empty-object payload carries no link, so nothing is opened.
            if (TextUtils.isEmpty(data) || "{}".equals(data)) {
                return;
            }
            String applinkData = null;
            // A missing applinkData key makes getString throw; the exception is logged and
            // applinkData stays null.
            try {
                applinkData = new JSONObject(data).getString("applinkData");
            } catch (Exception e) {
                LogWriter.d("checkpush", "parser error:" + e.getLocalizedMessage());
            }
            // Only a non-empty link is passed on; the third argument to open is null.
            if (!TextUtils.isEmpty(applinkData)) {
                AppLinkHandler.open(context, applinkData, null);
            }
        } else {
            LogWriter.e(logTag, "[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }
}
