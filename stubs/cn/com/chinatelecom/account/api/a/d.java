// Stand-in for the telecom account sign-in SDK's text of its byte tables; it decodes none (the SDK is not served): does no sign-in.
package cn.com.chinatelecom.account.api.a;

public final class d {
    public static String a(byte[] data) {
        return "";
    }
}
