// Stand-in for the telecom account sign-in SDK's request bodies (the SDK is not served): does no sign-in.
package cn.com.chinatelecom.account.api.d;

import android.content.Context;

public final class h_2 {
    public static String a() {
        return "";
    }

    public static String b() {
        return "";
    }

    public static String a(Context context, String appId, String secret, String accessToken, long timeStamp, String extra) {
        return "{}";
    }

    public static String b(Context context, String appId, String secret, String accessToken, long timeStamp, String extra) {
        return "{}";
    }
}
