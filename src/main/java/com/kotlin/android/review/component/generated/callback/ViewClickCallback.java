/*
 * Turns a platform click into a ClickListener call tagged with the fixed id given at construction,
 * so one listener can serve several views; each click goes to ViewClickInjector.viewOnClick first,
 * then to the listener.
 */
package com.kotlin.android.review.component.generated.callback;

public final class ViewClickCallback implements android.view.View.OnClickListener {
    @SuppressWarnings("unchecked")
	final ClickListener listener;
    final int viewId;

    @SuppressWarnings("unchecked")
    public ViewClickCallback(ClickListener clickListener, int viewId_) {
        listener = clickListener;
        viewId = viewId_;
    }
    @SuppressWarnings("unchecked")
    public interface ClickListener {
        void onViewClick(int viewId, android.view.View callbackView);
    }

    @Override
    public void onClick(android.view.View view) {
        com.growingio.android.sdk.autotrack.inject.ViewClickInjector.viewOnClick(this,view);
        listener.onViewClick(viewId, view);
    }
}
