package com.dravenix.network;

/**
 * Answer of a request of {@link com.dravenix.util.HttpRequestUtil} (same contract as
 * {@link HttpCallback}).
 */
public interface RequestCallback extends com.frame.net.RequestCallback {
}
