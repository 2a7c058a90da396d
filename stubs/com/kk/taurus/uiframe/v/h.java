// Stand-in for the PlayerBase/uiframe page framework (com.kk.taurus.uiframe, not served): written from the callers in this tree.
package com.kk.taurus.uiframe.v;

import android.content.Context;

/** The page holder kind whose hooks are b (create), h (created), p (data), e_ / f_ (resume / pause), g (destroy). */
public class h<T> extends g<T> {
    public h(Context context) {
        super(context);
    }

    public h(Context context, com.kk.taurus.uiframe.c.c observer) {
        super(context, observer);
    }

    @Override
    void onCreated() {
        super.onCreated();
        h();
    }

    public void h() {
    }

    @Override
    void onDataChanged() {
        super.onDataChanged();
        p();
    }

    @Override
    public void onResume() {
        super.onResume();
        e_();
    }

    public void e_() {
    }

    @Override
    public void onPause() {
        super.onPause();
        f_();
    }

    public void f_() {
    }
}
