// Stand-in for the Weibo SDK (com.sina.weibo.sdk, not served): Weibo is not installed here, so sharing and sign-in
// are not available; requests answer "not installed" (false, or an error callback on the main thread).
package com.sina.weibo.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;

public class WBAPIFactory {
    /** Error code given when Weibo is not installed. */
    public static final int ERROR_NOT_INSTALLED = -1;

    public static IWBAPI createWBAPI(Context context) {
        final Handler handler = new Handler(Looper.getMainLooper());
        return new IWBAPI() {
            @Override
            public void registerApp(Context c, AuthInfo authInfo) {
            }

            @Override
            public void authorize(Activity activity, WbAuthListener listener) {
                fail(listener);
            }

            @Override
            public void authorizeWeb(Activity activity, WbAuthListener listener) {
                fail(listener);
            }

            @Override
            public void authorizeCallback(Activity activity, int requestCode, int resultCode, Intent data) {
            }

            // Nothing is started and no result ever arrives; with the SDK the share opens Weibo
            // and its result comes back through doResultIntent.
            @Override
            public void shareMessage(Activity activity, WeiboMultiMessage message, boolean clientOnly) {
            }

            // Any intent, even one carrying a finished share, is answered with onError here.
            @Override
            public void doResultIntent(Intent intent, final WbShareCallback callback) {
                if (callback != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(notInstalled());
                        }
                    });
                }
            }

            private void fail(final WbAuthListener listener) {
                if (listener != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(notInstalled());
                        }
                    });
                }
            }
        };
    }

    static UiError notInstalled() {
        return new UiError(ERROR_NOT_INSTALLED, "Weibo is not installed", null);
    }
}
