/*
 * Routes a view click to a shared handler along with the position fixed at construction, so one
 * handler can tell apart clicks from many views.
 */
package com.kotlin.android.message.generated.callback;

import android.view.View;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;

public final class ClickCallback implements View.OnClickListener {
    public interface ClickHandler {
         void onItemClick(int sourceId, View V);
    }

    final ClickHandler handler;
    final int position;

    public ClickCallback(ClickHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Runs before the handler, so the hook sees each click first.
        ViewClickInjector.viewOnClick(this, v); // click tracking hook
         int __sourceId = position;
        handler.onItemClick(__sourceId,v);
    }
}
