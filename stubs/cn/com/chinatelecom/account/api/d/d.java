// Stand-in for the telecom account sign-in SDK's session ids (the SDK is not served): does no sign-in.
package cn.com.chinatelecom.account.api.d;

import android.content.Context;

public final class d {
    public static String a() {
        return "";
    }

    public static String a(Context context) {
        return "";
    }
}
