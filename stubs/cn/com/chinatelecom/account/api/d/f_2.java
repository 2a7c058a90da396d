// Stand-in for the telecom account sign-in SDK's sign-in log (the SDK is not served): does no sign-in.
package cn.com.chinatelecom.account.api.d;

import org.json.JSONObject;

public final class f_2 {
    public static Entry a(String sessionId) {
        return new Entry();
    }

    public static void b(String sessionId, JSONObject result, String reqUrl) {
    }

    public static void c(String sessionId) {
    }

    public static final class Entry {
        public Entry a(int code) {
            return this;
        }

        public Entry a(String sessionKey) {
            return this;
        }

        public Entry b(long elapsed) {
            return this;
        }

        public Entry b(String network) {
            return this;
        }

        public Entry c(String authType) {
            return this;
        }

        public Entry e(String msg) {
            return this;
        }

        public Entry f(String value) {
            return this;
        }

        public Entry g(String extra) {
            return this;
        }
    }
}
