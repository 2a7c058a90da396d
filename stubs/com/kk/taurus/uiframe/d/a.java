// Stand-in for the PlayerBase/uiframe page framework (com.kk.taurus.uiframe, not served): written from the callers in this tree.
package com.kk.taurus.uiframe.d;

/** Page states (older names): d content, e loading, f error. */
public enum a {
    d(Kind.CONTENT), e(Kind.LOADING), f(Kind.ERROR);

    private final int kind;

    a(int kind) {
        this.kind = kind;
    }

    public int b() {
        return kind;
    }
}
