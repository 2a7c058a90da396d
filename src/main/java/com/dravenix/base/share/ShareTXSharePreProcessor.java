/*
 * Starts a share by copying the caller's message, stamping the app name as its site, and handing
 * the copy to ShareManager.
 */
package com.dravenix.base.share;

import android.content.Context;
import androidx.annotation.NonNull;

public class ShareTXSharePreProcessor {

    private static final String SHARE_CHANNEL_WECHAT = "sj_wxhy_fx_act";
    private static final String SHARE_CHANNEL_FRIEND_CIRCLE = "sj_wxpyq_fx_act";
    private static final String SHARE_CHANNEL_TRAINEE = "sj_qqhy_fx_act";
    private static final String SHARE_CHANNEL_QZONE = "sj_qqkj_fx_act";
    private static final String SHARE_CHANNEL_QQ = "sj_qqhy_fx_act";
    private static final String SHARE_CHANNEL_WEIBO = "sj_sinawb_fx_act";
    private static final String SHARE_CHANNEL_SMS = "sj_sjdx_fx_act";

    public static void share(Context context, SharePlatform platform, ShareMessage msg, @NonNull ShareListener listener) {
        // A fresh message is built instead of editing msg, so this method leaves the caller's
        // object unchanged; only title, image URL, content, title URL and site URL are copied.
        ShareMessage shareMessage = new ShareMessage();
        shareMessage.title = msg.title;
        shareMessage.imageUrl = msg.imageUrl;
        shareMessage.content = msg.content;
        shareMessage.titleUrl = msg.titleUrl;
        // Site always comes from R.string.app_name, whatever msg held.
        shareMessage.site = context.getString(R.string.app_name);
        shareMessage.siteUrl = msg.siteUrl;
        // The same listener goes to ShareManager for the result.
        ShareManager.getInstance(context).share(platform, shareMessage, listener);
    }
}
