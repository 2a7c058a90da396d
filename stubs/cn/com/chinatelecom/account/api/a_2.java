// Stand-in for the telecom account sign-in SDK's auth modes (the SDK is not served): does no sign-in.
package cn.com.chinatelecom.account.api;

public final class a_2 {
    public static final int d = 1;
}
