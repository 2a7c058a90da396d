// Stand-in for the PlayerBase/uiframe page framework (com.kk.taurus.uiframe, not served): written from the callers in this tree.
package com.kk.taurus.uiframe.v;

import android.view.View;

/** The page's frame together with its page view: shows one state at a time. */
public class StateView {
    private final d frame;
    private final View view;

    public StateView(d frame, View view) {
        this.frame = frame;
        this.view = view;
    }

    public View getView() {
        return view;
    }

    public void show(int kind) {
        frame.a(kind);
    }
}
