package com.dravenix.network;

import com.frame.net.RequestCallback;

/**
 * Answer of a request of {@link com.dravenix.util.HttpRequestUtil}: the parsed bean, or why it
 * failed.
 */
public interface HttpCallback extends RequestCallback {
}
