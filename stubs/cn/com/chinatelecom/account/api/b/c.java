// Stand-in for the telecom account sign-in SDK's mobile network switch; reports no network (the SDK is not served): does no sign-in.
package cn.com.chinatelecom.account.api.b;

import android.content.Context;

public class c {
    public c(Context context) {
    }

    public void a(b_2 callback) {
        callback.a();
    }

    public void a() {
    }
}
