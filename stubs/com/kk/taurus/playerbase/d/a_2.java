// Stand-in for PlayerBase (com.kk.taurus.playerbase, not served): written from the callers in this tree.
package com.kk.taurus.playerbase.d;

import android.os.Bundle;

/** Event bundles. */
public class a_2 {
    public static Bundle a() {
        return new Bundle();
    }
}
