// Stand-in for the PlayerBase/uiframe page framework (com.kk.taurus.uiframe, not served): written from the callers in this tree.
package com.kk.taurus.uiframe.v;

import android.content.Context;
import android.content.res.Configuration;

/**
 * A page holder with its data. a(data) sets it (into l / ab_ / X_ / r_, the names the code reads it by) and tells
 * the holder through its data hooks (F, W, q). Creation hooks: b, C, o (after onCreate); resume/destroy: e, g.
 */
public class DataHolder<T> extends ViewHolder<T> {
    protected T l;
    protected T ab_;
    protected T X_;
    protected T r_;

    public DataHolder(Context context) {
        super(context);
    }

    public DataHolder(Context context, com.kk.taurus.uiframe.c.c observer) {
        super(context, observer);
    }

    @Override
    void onCreated() {
        b();
        C();
        o();
    }

    public void b() {
    }

    public void C() {
    }

    public void o() {
    }

    /** Sets the data and calls the data hooks. */
    public void a(T data) {
        l = data;
        ab_ = data;
        X_ = data;
        r_ = data;
        U(data);
        onDataChanged();
    }

    /** Data hook that gets the new data. */
    public void U(T data) {
    }

    /** The data. */
    public T getData() {
        return l;
    }

    void onDataChanged() {
        F();
        W();
        q();
    }

    public void F() {
    }

    public void W() {
    }

    public void q() {
    }

    /** The configuration changed (the hook the holders take it by). */
    public void a(Configuration newConfig) {
        onConfigurationChanged(newConfig);
    }

    @Override
    public void dispatchConfigurationChanged(Configuration newConfig) {
        a(newConfig);
    }

    @Override
    public void onResume() {
        super.onResume();
        e();
    }

    public void e() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        g();
    }

    public void g() {
    }
}
