package vic.common.network.listener;

import vic.common.network.HttpResponse;
import vic.common.network.RequestParams;

/**
 * Stands in for the network library's result callback.
 */
public interface HttpListener {

    void onSucceed(HttpResponse response, RequestParams params);

    void onFailure(int code, String message, RequestParams params);
}
