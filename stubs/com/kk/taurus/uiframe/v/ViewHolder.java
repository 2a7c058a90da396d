// Stand-in for the PlayerBase/uiframe page framework (com.kk.taurus.uiframe, not served): written from the callers in this tree.
package com.kk.taurus.uiframe.v;

import android.content.Context;

/** A page holder, as some of the code names it. */
public class ViewHolder<T> extends UIHolder<T> {
    public ViewHolder(Context context) {
        super(context);
    }

    public ViewHolder(Context context, com.kk.taurus.uiframe.c.c observer) {
        super(context, observer);
    }
}
