// Stand-in for the Weibo SDK (com.sina.weibo.sdk, not served): Weibo is not installed here, so sharing and sign-in
// are not available; requests answer "not installed" (false, or an error callback on the main thread).
package com.sina.weibo.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.share.WbShareCallback;

public interface IWBAPI {
    void registerApp(Context context, AuthInfo authInfo);

    void authorize(Activity activity, WbAuthListener listener);

    void authorizeWeb(Activity activity, WbAuthListener listener);

    void authorizeCallback(Activity activity, int requestCode, int resultCode, Intent data);

    void shareMessage(Activity activity, WeiboMultiMessage message, boolean clientOnly);

    void doResultIntent(Intent intent, WbShareCallback callback);
}
