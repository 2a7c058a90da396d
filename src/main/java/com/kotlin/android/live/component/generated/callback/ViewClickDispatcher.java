/*
 * Turns a click on a View into a callback that carries a fixed position. On each click it first
 * reports the click to GrowingIO's click injector, then passes the stored position and the view to
 * the callback.
 */
package com.kotlin.android.live.component.generated.callback;

import android.view.View;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;

public final class ViewClickDispatcher implements View.OnClickListener {
    final  ViewClickDispatcher.ViewClickCallback listener;

    /**
     * Set once at construction, so every click on this listener reports this same position.
     */
    final int position;

    public ViewClickDispatcher(ViewClickDispatcher.ViewClickCallback listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ViewClickInjector.viewOnClick(this, view);

        listener.onViewClick(this.position,view);
    }

    public interface ViewClickCallback {

        void onViewClick(int position, View view);
    }
}
