// Stand-in for JPush/JCore (cn.jpush / cn.jiguang, not served): there is no push service, so nothing is ever delivered; the switches are kept.
package cn.jiguang.api;

import android.content.Context;

public class JCoreInterface {
    public static void setWakeEnable(Context context, boolean enable) {
    }
}
