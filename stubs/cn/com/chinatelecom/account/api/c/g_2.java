// Stand-in for the telecom account sign-in SDK's http request and its builder (the SDK is not served): does no sign-in.
package cn.com.chinatelecom.account.api.c;

import android.net.Network;

public class g_2 {
    public static class a_2 {
        public a_2 a(String authType) {
            return this;
        }

        public a_2 a(boolean retry) {
            return this;
        }

        public a_2 a(boolean sign, String nonce, String key) {
            return this;
        }

        public a_2 b(String sessionId) {
            return this;
        }

        public a_2 a(Network network) {
            return this;
        }

        public a_2 a(int connTimeout) {
            return this;
        }

        public a_2 b(int readTimeout) {
            return this;
        }

        public g_2 a() {
            return new g_2();
        }
    }
}
