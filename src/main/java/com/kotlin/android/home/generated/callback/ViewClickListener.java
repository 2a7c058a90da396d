/*
 * Adapts a View click into a ClickCallback call. onClick first reports the click to the GrowingIO
 * autotrack injector, then passes the stored numeric id and the view to the listener, so one
 * callback can serve many views.
 */
package com.kotlin.android.home.generated.callback;

import android.view.View;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;

public final class ViewClickListener implements android.view.View.OnClickListener {
    final ClickCallback listener;
    final int id;

    public ViewClickListener(ClickCallback listener, int id) {
        this.listener = listener;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        ViewClickInjector.viewOnClick(this, view);
        listener.call(id, view);
    }

    public interface ClickCallback {
        void call(int mSourceId, android.view.View callbackArg_0);
    }
}
