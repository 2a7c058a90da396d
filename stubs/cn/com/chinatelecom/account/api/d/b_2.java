// Stand-in for the telecom account sign-in SDK's byte tables (the SDK is not served): does no sign-in.
package cn.com.chinatelecom.account.api.d;

public final class b_2 {
    public static final byte[] f = new byte[0];
    public static final byte[] g = new byte[0];
}
