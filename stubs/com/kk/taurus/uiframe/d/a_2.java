// Stand-in for the PlayerBase/uiframe page framework (com.kk.taurus.uiframe, not served): written from the callers in this tree.
package com.kk.taurus.uiframe.d;

/** Page states: h / d content, i / e loading, k / f error, j loading over the content. */
public enum a_2 {
    d(Kind.CONTENT), e(Kind.LOADING), f(Kind.ERROR), h(Kind.CONTENT), i(Kind.LOADING), j(Kind.LOADING_OVER_CONTENT), k(Kind.ERROR);

    private final int kind;

    a_2(int kind) {
        this.kind = kind;
    }

    /** The kind of the state (Kind.CONTENT is 16). */
    public int b() {
        return kind;
    }
}
