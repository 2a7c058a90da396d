// Stand-in for the telecom account sign-in SDK's result maker (the SDK is not served): does no sign-in.
package cn.com.chinatelecom.account.api.d;

import android.content.Context;
import android.net.Network;

import cn.com.chinatelecom.account.api.c.h_2;

import org.json.JSONObject;

public final class a_2 {
    public static long a(Context context) {
        return System.currentTimeMillis();
    }

    public static String a(int authMode) {
        return "";
    }

    public static JSONObject a(Context context, h_2 response, String traceId, Network network, boolean main, String sessionId) {
        return j_2.f();
    }
}
