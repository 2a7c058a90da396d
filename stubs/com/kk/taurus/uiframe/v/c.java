// Stand-in for the PlayerBase/uiframe page framework (com.kk.taurus.uiframe, not served): written from the callers in this tree.
package com.kk.taurus.uiframe.v;

import android.content.Context;

/** The loading view of a page. */
public class c extends BaseLoadingHolder {
    public c(Context context) {
        super(context);
    }

    public c(Context context, com.kk.taurus.uiframe.c.c observer) {
        super(context, observer);
    }
}
