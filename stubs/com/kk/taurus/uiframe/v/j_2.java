// Stand-in for the PlayerBase/uiframe page framework (com.kk.taurus.uiframe, not served): written from the callers in this tree.
package com.kk.taurus.uiframe.v;

import android.content.Context;
import android.view.View;

/**
 * The frame of the pages that draw their own title bar in their content (the movie page and its sub-pages, retrieve
 * password): the content, error and loading views without the frame's title bar.
 */
public class j_2 extends j {
    public j_2(Context context, com.kk.taurus.uiframe.c.c observer) {
        super(context, observer, null);
    }

    public j_2(Context context, com.kk.taurus.uiframe.c.c observer, Object owner) {
        super(context, observer, owner);
    }

    @Override
    public View a(View title, View content, View loading, View error) {
        return super.a(null, content, loading, error);
    }
}
