package com.kotlin.android.widget.generated.callback;

/**
 * Hands a click to the binding with the id of the view that was clicked, so one listener serves several views.
 */
public final class ClickCallback implements android.view.View.OnClickListener {
    final ClickListener mListener;
    final int mSourceId;
    public ClickCallback(ClickListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId , callbackArg_0);
    }

    public interface ClickListener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
