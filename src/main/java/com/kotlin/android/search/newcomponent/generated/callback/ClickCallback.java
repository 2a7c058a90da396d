/*
 * Binds one listener to one fixed position as a View click listener; each click goes to the
 * autotrack injector, then to the listener with that position and the clicked view.
 */
package com.kotlin.android.search.newcomponent.generated.callback;

import android.view.View;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;

public final class ClickCallback implements android.view.View.OnClickListener {
    final ItemClickListener handler;
    final int position;

    public ClickCallback(ItemClickListener handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // report the click to the tracking SDK, then forward it with this callback's id
        ViewClickInjector.viewOnClick(this, view);
        // The position passed is the one fixed at construction.
        handler.onItemClick(position, view);
    }

    public interface ItemClickListener {
        void onItemClick(int position, View view);
    }
}
