// Stand-in for PlayerBase (com.kk.taurus.playerbase, not served): written from the callers in this tree.
package com.kk.taurus.playerbase.c;

import android.content.Context;

/** The player library's set-up: a(context, n) keeps the application context (n, a pool size, is not used). */
public class a {
    private static Context appContext;

    public static void a(Context context, int poolSize) {
        appContext = context != null ? context.getApplicationContext() : null;
    }

    public static Context getAppContext() {
        return appContext;
    }
}
