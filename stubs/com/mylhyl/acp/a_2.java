// Stand-in for Acp (com.mylhyl.acp, not served): asks for Android runtime permissions and reports granted or denied,
// under the readable and the minified names the code calls.
package com.mylhyl.acp;

import android.content.Context;

/** Acp as the minified code names it: a_2.a(context).a(options, listener) or a_2.b(context).e(options, listener) asks. */
public class a_2 {
    private final Acp acp;

    private a_2(Acp acp) {
        this.acp = acp;
    }

    public static a_2 a(Context context) {
        return new a_2(Acp.getInstance(context));
    }

    public static a_2 b(Context context) {
        return a(context);
    }

    public void a(d options, b_2 listener) {
        acp.request(options, listener);
    }

    public void e(d options, b_2 listener) {
        acp.request(options, listener);
    }

    /** Done with asking (nothing is held between requests here). */
    public void d() {
    }
}
