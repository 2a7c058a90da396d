package com.dravenix.network;

import com.frame.net.RequestCallback;

/**
 * Answer of a request of {@link com.dravenix.util.HttpRequestUtil} (same contract as
 * {@link HttpCallback}).
 */
public interface ResponseCallback extends RequestCallback {
}
