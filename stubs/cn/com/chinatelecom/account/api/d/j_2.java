// Stand-in for the telecom account sign-in SDK's results and byte tables (the SDK is not served): does no sign-in.
package cn.com.chinatelecom.account.api.d;

import org.json.JSONObject;

public final class j_2 {
    public static final byte[] a = new byte[0];
    public static final byte[] k = new byte[0];
    public static final byte[] o = new byte[0];
    public static final byte[] p = new byte[0];

    /** No sign-in: an empty result. */
    public static JSONObject f() {
        return new JSONObject();
    }

    public static JSONObject c() {
        return new JSONObject();
    }

    public static String a(int code, String msg, String sessionId) {
        return "";
    }
}
