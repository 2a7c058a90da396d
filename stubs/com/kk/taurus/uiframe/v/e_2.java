// Stand-in for the PlayerBase/uiframe page framework (com.kk.taurus.uiframe, not served): written from the callers in this tree.
package com.kk.taurus.uiframe.v;

import android.content.Context;

/** The title bar of a page (its back sends event -1001). */
public class e_2 extends BaseTitleHolder {
    public e_2(Context context) {
        super(context);
    }

    public e_2(Context context, com.kk.taurus.uiframe.c.c observer) {
        super(context, observer);
    }
}
