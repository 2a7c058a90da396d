// Stand-in for the telecom account sign-in SDK's http client; sends nothing (the SDK is not served): does no sign-in.
package cn.com.chinatelecom.account.api.c;

import android.content.Context;

public class b_2 implements e_2 {
    public b_2(Context context) {
    }

    @Override
    public h_2 a(String url, String reqUrl, int method, g_2 request, boolean first) {
        return new h_2();
    }
}
