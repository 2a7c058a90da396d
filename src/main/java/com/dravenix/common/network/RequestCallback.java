package com.dravenix.common.network;

/**
 * Answer of a request of {@link com.dravenix.util.HttpRequestUtil} (the frame layer's callback;
 * T names the bean the request parses).
 */
public interface RequestCallback<T> extends com.frame.net.RequestCallback {
}
