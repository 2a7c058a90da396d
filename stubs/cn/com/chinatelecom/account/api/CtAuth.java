// Stand-in for the telecom account sign-in SDK's entry point (the SDK is not served): does no sign-in.
package cn.com.chinatelecom.account.api;

import org.json.JSONObject;

public final class CtAuth {
    public static void warn(String tag, String msg, Throwable e) {
    }

    public static void postResultOnMainThread(String sessionId, JSONObject result, ResultListener listener) {
        if (listener != null) {
            listener.onResult(String.valueOf(result));
        }
    }
}
