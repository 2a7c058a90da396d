package com.dravenix.share;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.dravenix.base.share.MErrorModel;
import com.dravenix.base.share.SharePlatform;

/**
 * The default answer to a share's result: a toast saying it was shared (or the link copied), was
 * cancelled, or failed with the platform's message.
 */
public final class ShareActionHandler {

    private static final long CODE_CANCEL = 1012020009L;

    private ShareActionHandler() {
    }

    public static void handleResult(Activity activity, SharePlatform platform, MErrorModel error) {
        if (activity == null || activity.isFinishing() || error == null) {
            return;
        }
        String text;
        if (error.code == 0) {
            text = platform != null && platform.getType() == SharePlatform.TYPE_COPY ? "复制成功" : "分享成功";
        } else if (error.code == CODE_CANCEL) {
            text = "分享取消";
        } else {
            text = TextUtils.isEmpty(error.msg) ? "分享失败" : error.msg;
        }
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }
}
