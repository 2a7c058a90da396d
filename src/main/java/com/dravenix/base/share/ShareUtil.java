/*
 * Turns a share result into a short toast. Success shows a general text, or a separate text when
 * the platform is copy-link; failure shows the result's message.
 */
package com.dravenix.base.share;

import android.content.Context;
import android.text.TextUtils;

import com.dravenix.R;
import com.dravenix.base.utils.MToastUtils;

/**
 * 分享结果的提示：成功（复制链接另有说法），失败时给出原因
 */
public class ShareUtil {

    public static void showResult(Context context, SharePlatform platform, MErrorModel model) {
        if (context == null || model == null) {
            return;
        }
        // Only code 0 counts as success; with a null platform, the general success text is used.
        if (model.code == 0) {
            MToastUtils.showShortToast(context.getString(platform != null && platform.getType() == SharePlatform.TYPE_COPY
                    ? R.string.share_copy_link_success : R.string.share_success));
        } else {
            // A null or empty msg falls back to the general failure text.
            MToastUtils.showShortToast(TextUtils.isEmpty(model.msg) ? context.getString(R.string.share_fail) : model.msg);
        }
    }
}
