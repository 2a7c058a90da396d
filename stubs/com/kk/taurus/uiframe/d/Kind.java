// Stand-in for the PlayerBase/uiframe page framework (com.kk.taurus.uiframe, not served): written from the callers in this tree.
package com.kk.taurus.uiframe.d;

/** What a page shows in a state. */
public final class Kind {
    public static final int CONTENT = 16;
    public static final int LOADING = 1;
    public static final int ERROR = 2;
    /** The content, with the loading view over it (while something is sent). */
    public static final int LOADING_OVER_CONTENT = 4;

    private Kind() {
    }
}
