// Stand-in for the Shumei anti-fraud SDK (com.ishumei.smantifraud, not served): no device-id service,
// so create() collects nothing and the server-id callback is never answered.
package com.ishumei.smantifraud;

import android.content.Context;

import java.util.Set;

/**
 * Keeps the SmOption values and the registered callback but reads neither: create ignores its
 * arguments and reports true.
 */
public class SmAntiFraud {
    private static IServerSmidCallback serverIdCallback;

    public interface IServerSmidCallback {
        void onSuccess(String boxId);

        void onError(int errorCode);
    }

    public static class SmOption {
        private String organization;
        private String appId;
        private String publicKey;
        private Set<String> notCollect;

        public void setOrganization(String organization) {
            this.organization = organization;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setPublicKey(String publicKey) {
            this.publicKey = publicKey;
        }

        public void setNotCollect(Set<String> notCollect) {
            this.notCollect = notCollect;
        }
    }

    public static void registerServerIdCallback(IServerSmidCallback callback) {
        serverIdCallback = callback;
    }

    public static boolean create(Context context, SmOption option) {
        return true;
    }
}
