// Stand-in for the YouZan shop SDK (com.youzan.androidsdk / androidsdkx5, not served beyond the tree's partial copy):
// there is no YouZan service here, sign-in (yzlogin) hands back an empty local session and the shop page sends no events.
package com.youzan.androidsdk;

import android.os.Handler;
import android.os.Looper;

public class YouzanSDK {
    /** Set-up with the app's client id and kernel adapter: there is no YouZan service to connect to, so isReady stays false. */
    public static void init(android.content.Context context, InitConfig config) {
    }

    /** The SDK is never set up with a YouZan service here. */
    public static boolean isReady() {
        return false;
    }

    /** There is no YouZan account service, so every sign-in fails (on the main thread). */
    public static void yzlogin(String userId, String avatar, String extra, String nickName, String gender,
                               final YzLoginCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(new YouzanToken());
            }
        });
    }
}
