/*
 * Handles callbacks from the push SDK's receiver, and only two of them do anything. A successful
 * bind saves the app id, user id and channel id to the default shared preferences, then sends a
 * message-config request that registers the device token, a location id and a second push
 * registration id with the server. A notification click reads type, goPage and pushurl from the
 * custom-content JSON, logs statistics and opens the chosen URL through openPushUrl. All other
 * callbacks are empty.
 */
package com.dravenix.util.push;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import androidx.collection.ArrayMap;
import android.text.TextUtils;

import com.baidu.android.pushservice.PushMessageReceiver;
import com.frame.activity.FrameApplication;
import com.dravenix.bussiness.mine.bean.MessageConfigsSetBean;
import com.dravenix.common.utils.LogWriter;
import com.dravenix.network.ApiUrls;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.PageJumper;
import com.dravenix.util.StatHelper;
import com.dravenix.util.ToolsUtils;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MyPushMessageReceiver extends PushMessageReceiver {

	@Override
	public void onBind(Context context, int errCode, String appid,
			String userId, String channelId, String requestId) {
		// Logged at error level for every bind result, successful or not.
		LogWriter.e("checkPush", "push code:" + errCode + ", userid:" + userId
				+ ", channel id" + channelId);
		// Only error code 0 counts as success; any other code skips both the stored ids and the
		// server request.
		if (errCode == 0) {
			SharedPreferences pref = PreferenceManager
					.getDefaultSharedPreferences(context.getApplicationContext());
			SharedPreferences.Editor edit = pref.edit();
			edit.putString("appid", appid);
			edit.putString("user_id", userId);
			edit.putString("channel_id", channelId);
			// commit writes synchronously, so the ids are saved before the request below is built.
			edit.commit();
			// Channel id first, then user id, for example channel "abc" and user "42" give
			// "abc.42".
			String deviceToken = channelId + "." + userId;
			
			Map<String, String> paramMap = new ArrayMap<String, String>(4);
			paramMap.put("DeviceToken", deviceToken);
			paramMap.put("setMessageConfigType", String.valueOf(1));
			String cityid = FrameApplication.getInstance().getPrefsManager().getString("loc_city_id");
			// A missing or empty stored city id falls back to the fixed locationId "290".
			if (TextUtils.isEmpty(cityid)) {
				paramMap.put("locationId", "290");
			} else {
				paramMap.put("locationId", cityid);
			}
			paramMap.put("jPushRegID", ToolsUtils.getJPushRegistrationId(context.getApplicationContext()));
			// The response is parsed into MessageConfigsSetBean.
			HttpRequestUtil.sendRequest(ApiUrls.SET_MESSAGE_CONFIGS_URL, paramMap, MessageConfigsSetBean.class, null);
		}
	}

	/**
	 * Unbind, tag results, pass-through messages and notification arrival are received but
	 * ignored.
	 */
	@Override
	public void onUnbind(Context context, int errorCode, String requestId) {

	}

	@Override
	public void onSetTags(Context context, int errorCode, List<String> successTags,
			List<String> failTags, String requestId) {

	}

	@Override
	public void onDelTags(Context context, int errorCode, List<String> successTags,
			List<String> failTags, String requestId) {

	}

	@Override
	public void onListTags(Context context, int errorCode, List<String> tags,
			String requestId) {

	}

	@Override
	public void onMessage(Context context, String message, String customContentString) {

	}

	@Override
	public void onNotificationArrived(Context context, String title, String description,
			String customContentString) {

	}

	@Override
	public void onNotificationClicked(Context context, String title,
			String description, String customContentString) {
		// A null or empty custom-content string means the click is ignored, with no stats and no
		// navigation.
		if (!TextUtils.isEmpty(customContentString)) {
			String url = null;
			String type = null;
			// Each key is parsed separately because getString throws when a key is missing, so one
			// absent key cannot lose the others. Only type gets a fallback, "0"; url and pushUrl
			// stay null on failure.
			try {
				JSONObject customJson = new JSONObject(customContentString);
				type = customJson.getString("type");
			} catch (Exception e) {
				type = "0";
				LogWriter.d("checkpush", "parser error:" + e.getLocalizedMessage());
			}
			
			try {
				JSONObject customJson = new JSONObject(customContentString);
				url = customJson.getString("goPage");
			} catch (Exception e) {
				LogWriter.d("checkpush", "parser error:" + e.getLocalizedMessage());
			}
			// 新push地址
			String pushUrl = null;
			try {
				JSONObject customJson = new JSONObject(customContentString);
				pushUrl = customJson.getString("pushurl");
			} catch (Exception e) {
				LogWriter.d("checkpush", "parser error:" + e.getLocalizedMessage());
			}
			// The same millisecond timestamp is used for the page-jump stats and as the id passed
			// to openPushUrl, which ties the two records together.
			String timeStamp = String.valueOf(System.currentTimeMillis());
			// goPage takes precedence over pushurl, and when both are empty nothing is logged or
			// opened.
			if(!TextUtils.isEmpty(url)) {
				String fromPage = "app_push";
				String frompageName = null;
				StatHelper.logEvent("appPush", "push", null, null, null, null, null, "url",
						url);
				// Type "6" is logged as a product-detail jump, with the URL in the source-link
				// slot and an empty page address. Any other type is logged as a landing-page jump,
				// with the URL as the page address.
				if (!TextUtils.isEmpty(type) && type.equals("6")) {//完成观影
					frompageName = "app_push_afterShow_re_product";
					//app发送时间_网页地址_来源跳转页_来源模块_来源元素_来源位置_来源链接
					StatHelper.logPageJump(timeStamp, "app_productDetail", "", "app_push_afterShow", url,
						"app_push_afterShow_re_product", "");
				} else {
					frompageName = fromPage;
					StatHelper.logPageJump(timeStamp, "app_landingPage", url, fromPage, "",
							fromPage, "");
					
				}
				openPushUrl(context, title, customContentString, url, frompageName, timeStamp);
			} else if (!TextUtils.isEmpty(pushUrl)) {
				String fromPage = "app_push";
				String frompageName = null;
				StatHelper.logEvent("appPush", "push", null, null, null, null, null, "url",
						pushUrl);
				if (!TextUtils.isEmpty(type) && type.equals("6")) {//完成观影
					frompageName = "app_push_afterShow_re_product";
					//app发送时间_网页地址_来源跳转页_来源模块_来源元素_来源位置_来源链接
					StatHelper.logPageJump(timeStamp, "app_productDetail", "", "app_push_afterShow", pushUrl,
						"app_push_afterShow_re_product", "");
				} else {
					frompageName = fromPage;
					StatHelper.logPageJump(timeStamp, "app_landingPage", pushUrl, fromPage, "",
							fromPage, "");
					
				}
				openPushUrl(context, title, customContentString, pushUrl, frompageName, timeStamp);
			}
		}
	}
	/**
	 * Builds the intent handed to PageJumper, with a "push_rf" extra of the form name||id, for
	 * example "app_push||123".
	 */
	private void openPushUrl(Context context, String title, String descrip, String url,
			final String frompageName, final String frompageId) {
		LogWriter.d("checkpush", "run click url:" + url);
		Intent intent = new Intent();
		// The context here comes from a broadcast receiver, not an activity, so starting an
		// activity needs a new task.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("push_rf", String.format("%s|%s|%s", frompageName, "", frompageId));
		PageJumper pageJumper = new PageJumper();
		pageJumper.jump(context, url, -1, null, 100, false, false, intent);
	}
}
