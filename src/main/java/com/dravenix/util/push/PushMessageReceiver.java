/*
 * Routes push broadcasts by action: plain messages go straight to PushUtils.handleIntent, method
 * responses are repackaged as a response intent carrying method, error code and content, and
 * notification clicks become a JumpToAdv jump. For clicks, title and content are copied onto a
 * fresh intent, and update fields are gathered into an UpdateVerBean.
 */
package com.dravenix.util.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.frame.utils.LogWriter;
import com.dravenix.beans.UpdateVerBean;
import com.dravenix.util.JumpToAdv;

/**
 * Push消息处理receiver：转发透传消息和接口返回值，处理通知点击跳转。
 */
public class PushMessageReceiver extends BroadcastReceiver {
	public static final String TAG = "mylog";

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals("com.baidu.android.pushservice.action.MESSAGE")) {
			PushUtils.handleIntent(context, intent);
		} else if (intent.getAction().equals("com.baidu.android.pushservice.action.RECEIVE")) {
			String method = intent.getStringExtra("method");
			// The error code is read from the error_msg extra and defaults to 0 when that extra is
			// absent.
			int errorCode = intent.getIntExtra("error_msg",
					0);
			// The content bytes are decoded with the platform default charset.
			String content = new String(
					intent.getByteArrayExtra("content"));
			Intent pintent = new Intent("bccsclient.action.RESPONSE");
			pintent.putExtra("method", method);
			pintent.putExtra("errcode", errorCode);
			pintent.putExtra("content", content);
			PushUtils.handleIntent(context, pintent);

		} else if (intent.getAction().equals("com.baidu.android.pushservice.action.notification.CLICK")) {
			LogWriter.i(TAG, "intent=" + intent.toUri(0));

			JumpToAdv jumpToAdv = new JumpToAdv();

			Intent aIntent = new Intent();
            // A receiver's context is not an activity, so starting an activity from it needs a new
            // task.
            aIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

			//手动处理UpdateVerBean 解析
			String title = intent.getStringExtra("notification_title");
			aIntent.putExtra("notification_title", title);
			String content = intent.getStringExtra("notification_content");
			aIntent.putExtra("notification_content", content);

			String url = (String) intent.getExtras().get("pushurl");

			String urlversion = (String) intent.getExtras().get("url");

			String forceUpdate = (String) intent.getExtras().get("forceUpdate");

			String changelog = (String) intent.getExtras().get("changelog");

			String goPage = (String) intent.getExtras().get("goPage");
			UpdateVerBean updateVerBean = null;
			try {
				updateVerBean = new UpdateVerBean();
				updateVerBean.setVersion(urlversion);
				updateVerBean.setUrl(urlversion);
				// parseBoolean gives true only for "true" in any letter case, so null or "yes"
				// both yield false.
				updateVerBean.setForceUpdate(Boolean.parseBoolean(forceUpdate));
				updateVerBean.setChangelog(changelog);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// A non-empty goPage wins over pushurl: any value other than the two accepted names
			// leads to no jump at all.
			if (!TextUtils.isEmpty(goPage)) {
				if ("gotomessagebroadcast".equals(goPage)
						|| "gotomessagenotification".equals(goPage)) {
					jumpToAdv.JumpPush(context, goPage, -1, null,
							100, false, null, aIntent);
				}
			} else if (!TextUtils.isEmpty(url)) {
				jumpToAdv.JumpPush(context, url, -1, null, -1, false,
						updateVerBean, aIntent);
			}
		}
	}
}
