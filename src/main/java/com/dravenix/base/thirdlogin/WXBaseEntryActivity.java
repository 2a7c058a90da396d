/*
 * Receives WeChat callbacks through ShareSDK's WechatHandlerActivity. On creation and on each new
 * intent it reads the auth token extra and passes it to ThirdLoginManager.setWechatCode, which
 * completes a pending getWechatCode request. Messages from WeChat either open the app's launch
 * activity or show their extInfo as a toast.
 */
package com.dravenix.base.thirdlogin;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

public class WXBaseEntryActivity extends WechatHandlerActivity {

    private String mWechatCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        processIntent();
    }

    @Override
    protected void onNewIntent(Intent newIntent) {
        super.onNewIntent(newIntent);
        // setIntent makes getIntent return the new intent, which processIntent reads.
        setIntent(newIntent);
        processIntent();
    }

    private void processIntent() {
        if(getIntent() != null && getIntent().getExtras() != null) {
            // getString gives null when the key is absent, and that null is still passed on.
            mWechatCode = getIntent().getExtras().getString("_wxapi_sendauth_resp_token");
            ThirdLoginManager.setWechatCode(mWechatCode);
        }
    }

    @Override
    public void onGetMessageFromWXReq(WXMediaMessage wxMediaMessage) {
        if (wxMediaMessage != null) {
            // Opens this app through its own launch intent.
            Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            startActivity(launchIntent);
        }

    }

    @Override
    public void onShowMessageFromWXReq(WXMediaMessage msg) {
        // Only WXAppExtendObject messages are shown; other media types are ignored.
        if (null != msg && msg.mediaObject != null
                && (msg.mediaObject instanceof WXAppExtendObject)) {
            WXAppExtendObject appInfo = (WXAppExtendObject) msg.mediaObject;
            Toast.makeText(this, appInfo.extInfo, Toast.LENGTH_SHORT).show();
        }
    }
}
