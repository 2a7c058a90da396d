// Stand-in for the PlayerBase/uiframe page framework (com.kk.taurus.uiframe, not served): written from the callers in this tree.
package com.kk.taurus.uiframe.d;

/** Page states (readable names). */
public enum LoadState {
    SUCCESS(Kind.CONTENT), LOADING(Kind.LOADING), CONTENT(Kind.CONTENT), ERROR(Kind.ERROR);

    private final int kind;

    LoadState(int kind) {
        this.kind = kind;
    }

    public int b() {
        return kind;
    }
}
