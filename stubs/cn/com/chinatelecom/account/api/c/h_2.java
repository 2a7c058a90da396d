// Stand-in for the telecom account sign-in SDK's http response (the SDK is not served): does no sign-in.
package cn.com.chinatelecom.account.api.c;

public class h_2 {
    /** Whether to retry, and the retry kind. */
    public boolean d;
    public String e = "";
}
