/*
 * Turns a click on any view into one call on a shared ClickHandler, along with the integer index
 * fixed at construction, so one handler can tell many views apart; each click is passed to
 * GrowingIO's ViewClickInjector before the handler runs.
 */
package com.kotlin.android.community.family.component.generated.callback;

import android.view.View;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;

public final class ViewClickCallback implements View.OnClickListener {
    final ClickHandler handler;
    final int viewIndex;

    public ViewClickCallback(ClickHandler handler, int viewIndex) {
        this.handler = handler;
        this.viewIndex = viewIndex;
    }

    @Override
    public void onClick(View view) {
        ViewClickInjector.viewOnClick(this, view);
        handler.onViewClicked(viewIndex, view);
    }

    public static interface ClickHandler {
        void onViewClicked(int viewIndex, View view);
    }
}
