/*
 * Listener base whose data-carrying callbacks forward to the plain ones, which do nothing by
 * default, so subclasses override only what they need.
 */
package com.dravenix.base.signal;

import org.json.JSONObject;

public abstract class DataSignalListener implements SignalListener {
    @Override
    public void onSignalSuccess(String tag) {
    }

    public void onSignalSuccess(String tag, JSONObject data) {
        onSignalSuccess(tag);
    }

    @Override
    public void onSignalFailure(String tag) {
    }

    public void onSignalFailure(String tag, JSONObject data) {
        onSignalFailure(tag);
    }
}
