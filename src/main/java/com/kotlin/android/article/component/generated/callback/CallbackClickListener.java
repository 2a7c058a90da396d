/*
 * Forwards each view click to a ClickHandler together with the fixed index given at construction,
 * so one handler can tell several listeners apart. Every click first goes through the GrowingIO
 * ViewClickInjector.
 */
package com.kotlin.android.article.component.generated.callback;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;

public final class CallbackClickListener implements android.view.View.OnClickListener {

    final int index;
    final ClickHandler handler;

    public CallbackClickListener(ClickHandler handler, int index) {
        this.handler = handler;
        this.index = index;
    }

    @Override
    public void onClick(android.view.View view) {
        ViewClickInjector.viewOnClick(CallbackClickListener.this,view);
        handler.onViewClick(index, view);

    }

    public interface ClickHandler {
        void onViewClick(int index, android.view.View view);
    }
}
