// Stand-in for JPush/JCore (cn.jpush / cn.jiguang, not served): there is no push service, so nothing is ever delivered; the calls are accepted.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static void stopPush(Context context) {
    }

    public static void resumePush(Context context) {
    }
}
