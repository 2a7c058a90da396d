// Stand-in for the telecom account sign-in SDK's timeouts (the SDK is not served): does no sign-in.
package cn.com.chinatelecom.account.api;

public class CtSetting {
    public static int getConnTimeout(CtSetting setting) {
        return 3000;
    }

    public static int getReadTimeout(CtSetting setting) {
        return 3000;
    }

    public static int getTotalTimeout(CtSetting setting) {
        return 10000;
    }
}
