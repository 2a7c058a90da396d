// Stand-in for the PlayerBase/uiframe page framework (com.kk.taurus.uiframe, not served): written from the callers in this tree.
package com.kk.taurus.uiframe.v;

import android.view.View;

/** The frame of a page: lays out the title, content, loading and error views and shows one state at a time. */
public interface d {
    /** Lays the page out (a null title means none); answers the page view. */
    View a(View title, View content, View loading, View error);

    /** Shows the page in a state of the given kind (see com.kk.taurus.uiframe.d.Kind). */
    void a(int kind);
}
