// Stand-in for the telecom account sign-in SDK's nonce (the SDK is not served): does no sign-in.
package cn.com.chinatelecom.account.api.c;

public final class c {
    public static String a() {
        return "";
    }
}
