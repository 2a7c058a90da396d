/*
 * Callback for the outcome of a signal request, success or failure, each with a text tag.
 */
package com.dravenix.base.signal;

/**
 * 信令结果回调
 */
public interface SignalListener {
    void onSignalSuccess(String tag);

    void onSignalFailure(String tag);
}
