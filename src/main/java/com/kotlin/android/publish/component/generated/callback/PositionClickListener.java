/*
 * Ties a fixed item position to a click callback, so one shared callback can tell which position's
 * view was clicked.
 */
package com.kotlin.android.publish.component.generated.callback;

public final class PositionClickListener implements android.view.View.OnClickListener {
    public interface ClickCallback {
        void onItemClick(int position, android.view.View v);
    }

    final ClickCallback callback;
    final int position;

    public PositionClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(android.view.View arg0) {
        // Reports the click to the analytics SDK before forwarding it.
        com.growingio.android.sdk.autotrack.inject.ViewClickInjector.viewOnClick(this, arg0);
        // Runs after the analytics report and passes the position fixed at construction; the
        // callback must be non-null.
        this.callback.onItemClick(this.position, arg0);
    }
}
