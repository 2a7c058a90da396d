// Stand-in for the PlayerBase/uiframe page framework (com.kk.taurus.uiframe, not served): written from the callers in this tree.
package com.kk.taurus.uiframe.v;

import android.content.Context;
import android.widget.FrameLayout;

/** The view that holds a whole page. */
public class PageView extends FrameLayout {
    public PageView(Context context) {
        super(context);
    }
}
