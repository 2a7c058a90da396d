/*
 * Adapts View.OnClickListener to a ClickHandler by tagging each click with a fixed source id, so
 * that one handler can tell several clicked views apart.
 */
package com.kotlin.android.community.post.component.generated.callback;

public final class ClickCallback implements android.view.View.OnClickListener {
    final ClickHandler mHandler;
    final int mSourceId;
    public ClickCallback(ClickHandler handler, int sourceId) {
        this.mHandler = handler;
        this.mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View arg0) {
        // Passes this listener and the clicked view to the injector hook before the handler runs.
        com.growingio.android.sdk.autotrack.inject.ViewClickInjector.viewOnClick(this, arg0);
        // The source id is fixed at construction and the view is passed through unchanged.
        this.mHandler.handleClick(this.mSourceId, arg0);
    }
    public  interface ClickHandler  {
        public void handleClick(int mSourceId, android.view.View callbackArg_0);
    }
}
