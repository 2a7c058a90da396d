// Stand-in for the PlayerBase/uiframe page framework (com.kk.taurus.uiframe, not served): written from the callers in this tree.
package com.kk.taurus.uiframe.v;

import android.content.Context;

/** The standard frame, as some of the code names it. */
public class j_2 extends j {
    public j_2(Context context, com.kk.taurus.uiframe.c.c observer) {
        super(context, observer, null);
    }

    public j_2(Context context, com.kk.taurus.uiframe.c.c observer, Object owner) {
        super(context, observer, owner);
    }
}
