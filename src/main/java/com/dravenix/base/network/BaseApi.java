package com.dravenix.base.network;

import java.util.Map;

/**
 * Base of the API classes: each call is tagged with the API object, so {@link #cancel()} stops
 * every request it started. {@link #host()} names the server; null means the app's API address.
 */
public abstract class BaseApi {

    protected abstract String host();

    public void cancel() {
        NetworkManager.getInstance().cancel(this);
    }

    public void cancel(Object tag) {
        NetworkManager.getInstance().cancel(tag);
    }

    protected <T> void get(Object tag, String url, Map<String, String> params, NetworkManager.NetworkListener<T> listener) {
        NetworkManager.getInstance().get(tag, host(), url, params, listener);
    }

    protected <T> void post(Object tag, String url, Map<String, String> params, NetworkManager.NetworkListener<T> listener) {
        NetworkManager.getInstance().post(tag, host(), url, params, listener);
    }

    protected <T> void postJson(Object tag, String url, Object body, Map<String, String> params,
                                Map<String, String> headers, NetworkManager.NetworkListener<T> listener) {
        NetworkManager.getInstance().postJson(tag, host(), url, body, params, headers, listener);
    }
}
