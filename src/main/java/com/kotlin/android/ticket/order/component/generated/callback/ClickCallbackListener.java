package com.kotlin.android.ticket.order.component.generated.callback;

/**
 * Hands a click to the binding with the id of the view that was clicked, so one listener serves several views.
 */
public final class ClickCallbackListener implements android.view.View.OnClickListener {
    final ClickHandler mListener;
    final int mSourceId;
    public ClickCallbackListener(ClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId , callbackArg_0);
    }

    public interface ClickHandler {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
