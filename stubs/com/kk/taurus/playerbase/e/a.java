// Stand-in for PlayerBase (com.kk.taurus.playerbase, not served): written from the callers in this tree.
package com.kk.taurus.playerbase.e;

import android.content.Context;
import android.util.TypedValue;

/** Player utilities: dp to px, and whether the network allows playing. */
public class a {
    public static int a(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    public static boolean g(Context context) {
        return com.kk.taurus.playerbase.utils.NetworkUtils.isNetConnected(context);
    }
}
