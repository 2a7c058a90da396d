// Stand-in for the PlayerBase/uiframe page framework (com.kk.taurus.uiframe, not served): written from the callers in this tree.
package com.kk.taurus.uiframe.e;

public class b {

    private static final b INSTANCE = new b();

    /** The framework's shared state. */
    public static b a() {
        return INSTANCE;
    }

    /** Resets the shared state when the session changes (the stand-in keeps none). */
    public void c() {
    }
}
