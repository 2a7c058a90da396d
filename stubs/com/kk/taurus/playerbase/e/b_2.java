// Stand-in for PlayerBase (com.kk.taurus.playerbase, not served): written from the callers in this tree.
package com.kk.taurus.playerbase.e;

import android.util.Log;

/** The player's log (written while the switch c.a is on). */
public class b_2 {
    public static void a(String tag, String message) {
        if (c.a) {
            Log.d(tag, String.valueOf(message));
        }
    }
}
