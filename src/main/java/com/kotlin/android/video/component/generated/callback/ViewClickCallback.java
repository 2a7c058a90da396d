/*
 * Adapts a plain OnClickListener to ClickListener and passes along the source id fixed at
 * construction, so one binding can tell its clickable views apart.
 */
package com.kotlin.android.video.component.generated.callback;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;

public final class ViewClickCallback implements android.view.View.OnClickListener {
    final ClickListener mListener;
    final int mSourceId;
    public ViewClickCallback(ClickListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        // The injected hook runs before the binding's own handler.
        ViewClickInjector.viewOnClick(this, callbackArg_0);
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface ClickListener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
