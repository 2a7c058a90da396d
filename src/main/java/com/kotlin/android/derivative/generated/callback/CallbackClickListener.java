/*
 * Turns a view click into a ClickCallback call that carries the id fixed at construction, so one
 * callback can tell several views apart.
 */
package com.kotlin.android.derivative.generated.callback;

import android.view.View;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;

/**
 * Forwards clicks to a callback together with a fixed id.
 */
public final class CallbackClickListener implements View.OnClickListener {

    final ClickCallback callback;
    final int id;

    public CallbackClickListener(ClickCallback callback, int id) {
        this.callback = callback;
        this.id = id;
    }

    @Override
    public void onClick(View v) {
        // The click is reported to the GrowingIO autotrack SDK before the callback runs.
        ViewClickInjector.viewOnClick(this, v);
        callback.onViewClick(id, v);
    }

    public interface ClickCallback {
        void onViewClick(int id, View v);
    }
}
