// Stand-in for JPush/JCore (cn.jpush / cn.jiguang, not served): there is no push service, so nothing is ever delivered; the switches are kept.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    public static void setAuth(Context context, boolean auth) {
    }

    public static void enableAutoWakeup(Context context, boolean enable) {
    }
}
