/*
 * Turns a click on a view into a call on a ClickHandler, passing along the fixed position given at
 * construction, so one handler can serve many views and tell them apart by that number.
 */
package com.kotlin.android.community.card.component.generated.callback;

import android.view.View;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;

public final class CallbackClickListener implements android.view.View.OnClickListener {
    final ClickHandler handler;
    final int position;

    public CallbackClickListener(ClickHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The click is passed to ViewClickInjector.viewOnClick before the handler runs.
        ViewClickInjector.viewOnClick(this, v);
        handler.handleClick(position, v);
    }

    public interface ClickHandler {
        void handleClick(int type, View view);
    }
}
