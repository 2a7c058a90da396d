// Stand-in for the PlayerBase/uiframe page framework (com.kk.taurus.uiframe, not served): written from the callers in this tree.
package com.kk.taurus.uiframe.v;

import android.content.Context;

/** The error view of a page (its retry sends event -2001). */
public class b_2 extends BaseErrorHolder {
    public b_2(Context context) {
        super(context);
    }

    public b_2(Context context, com.kk.taurus.uiframe.c.c observer) {
        super(context, observer);
    }
}
