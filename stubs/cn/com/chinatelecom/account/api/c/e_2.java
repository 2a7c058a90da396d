// Stand-in for the telecom account sign-in SDK's http client (the SDK is not served): does no sign-in.
package cn.com.chinatelecom.account.api.c;

public interface e_2 {
    h_2 a(String url, String reqUrl, int method, g_2 request, boolean first);
}
