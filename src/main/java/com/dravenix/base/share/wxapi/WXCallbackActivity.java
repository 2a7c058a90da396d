/*
 * Receives WeChat's responses and requests through ShareSDK's WechatHandlerActivity. processIntent
 * forwards the auth token extra to ThirdLoginManager's local broadcast. Requests from WeChat
 * either open the app's launch activity or show the message's extInfo as a toast. The class is
 * abstract and marked with WxCallback.
 */
package com.dravenix.base.share.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.dravenix.base.share.login.ThirdLoginManager;
import com.dravenix.base.wx.annotation.WxCallback;

@WxCallback
public abstract class WXCallbackActivity extends WechatHandlerActivity {

    private void processIntent() {
        // With no intent or no extras there is nothing to forward. If extras exist without the
        // token key, null is still broadcast.
        if (getIntent() == null || getIntent().getExtras() == null) {
            return;
        }
        String token = getIntent().getExtras().getString("_wxapi_sendauth_resp_token");
        ThirdLoginManager.getInstance(this).sendWechatLoginSuccess(token);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        processIntent();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes processIntent read the new intent instead of the one that first created
        // the activity.
        setIntent(intent);
        processIntent();
    }

    @Override
    public void onGetMessageFromWXReq(WXMediaMessage msg) {
        if (msg != null) {
            // Brings up the app's launcher activity when WeChat sends a message.
            Intent iLaunchMyself = getPackageManager().getLaunchIntentForPackage(getPackageName());
            startActivity(iLaunchMyself);
        }
    }

    @Override
    public void onShowMessageFromWXReq(WXMediaMessage msg) {
        if (msg != null && msg.mediaObject != null
                && (msg.mediaObject instanceof WXAppExtendObject)) {
            WXAppExtendObject obj = (WXAppExtendObject) msg.mediaObject;
            Toast.makeText(this, obj.extInfo, Toast.LENGTH_SHORT).show();
        }
    }
}
