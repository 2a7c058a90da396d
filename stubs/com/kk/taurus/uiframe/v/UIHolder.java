// Stand-in for the PlayerBase/uiframe page framework (com.kk.taurus.uiframe, not served): written from the callers in this tree.
package com.kk.taurus.uiframe.v;

import android.content.Context;

/** A holder that makes a whole page view. */
public class UIHolder<T> extends BaseHolder {
    public UIHolder(Context context) {
        super(context);
    }

    public UIHolder(Context context, com.kk.taurus.uiframe.c.c observer) {
        super(context, observer);
    }
}
