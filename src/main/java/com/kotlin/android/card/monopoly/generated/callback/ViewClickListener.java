/*
 * Passes each click on a View to one callback, together with an int fixed when the listener is
 * built, after ViewClickInjector has seen the click first.
 */
package com.kotlin.android.card.monopoly.generated.callback;

import android.view.View;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;

/**
 * A convenience class to forward {@link View.OnClickListener} events to a {@link ViewClickCallback}.
 */
public final class ViewClickListener implements View.OnClickListener {
    public interface ViewClickCallback {
        void onViewClick(int viewId, View view);
    }
    final ViewClickCallback callback;
    final int position;

    public ViewClickListener(ViewClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ViewClickInjector.viewOnClick(this, view);
        // The stored position arrives in the callback as viewId, so one callback can tell apart
        // listeners built with different numbers.
        callback.onViewClick(position, view);
    }
}
