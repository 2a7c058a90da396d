// Stand-in for the PlayerBase/uiframe page framework (com.kk.taurus.uiframe, not served): written from the callers in this tree.
package com.kk.taurus.uiframe.v;

import android.content.Context;

public class BaseErrorHolder extends BaseHolder {
    public BaseErrorHolder(Context context) {
        super(context);
    }

    public BaseErrorHolder(Context context, com.kk.taurus.uiframe.c.c observer) {
        super(context, observer);
    }
}
