/*
 * Pairs one shared click handler with a fixed position. Each listener forwards the clicked view
 * and its stored position to the same callback.
 */
package com.kotlin.android.ugc.detail.component.generated.callback;

public final class ItemClickListener implements android.view.View.OnClickListener {

    public interface ClickHandler {
        void onItemClick(int position, android.view.View view);
    }

    final ClickHandler callback;
    final int position;

    public ItemClickListener(ClickHandler clickCallback, int position) {
        this.callback = clickCallback;
        this.position = position;
    }

    @Override
    public void onClick(android.view.View view) {
        // The autotrack click injector is told first, so it records the click even if the callback
        // then throws.
        com.growingio.android.sdk.autotrack.inject.ViewClickInjector.viewOnClick(this, view);
        this.callback.onItemClick(this.position, view);
    }
}
