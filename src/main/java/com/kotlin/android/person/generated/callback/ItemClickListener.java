/*
 * Turns a view click into a ClickHandler call that carries the position fixed when the listener
 * was built, so one handler can serve many items.
 */
package com.kotlin.android.person.generated.callback;

import android.view.View;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;

public final class ItemClickListener implements View.OnClickListener {

    final int position;
    final ClickHandler handler;

    public ItemClickListener(ClickHandler clickHandler, int position) {
        handler = clickHandler;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The click is reported to the injector before the handler runs.
        ViewClickInjector.viewOnClick(this, v);
        this.handler.onItemClick(this.position, v);
    }

    public interface ClickHandler {
        void onItemClick(int position, View v);
    }

}
