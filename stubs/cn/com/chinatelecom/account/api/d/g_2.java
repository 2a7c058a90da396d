// Stand-in for the telecom account sign-in SDK's device and address lookups (the SDK is not served): does no sign-in.
package cn.com.chinatelecom.account.api.d;

import android.content.Context;

public final class g_2 {
    public static String a() {
        return null;
    }

    public static String e(Context context) {
        return "";
    }

    public static String i(Context context) {
        return "";
    }

    public static String l(Context context) {
        return "";
    }
}
