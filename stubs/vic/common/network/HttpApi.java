package vic.common.network;

import java.io.IOException;
import java.util.List;

import vic.common.network.exception.ParseException;
import vic.common.network.listener.HttpFileListener;
import vic.common.network.listener.HttpListener;
import vic.common.network.utils.NameValuePair;

/**
 * Stands in for the network library's API contract that AbstractHttpApi implements and its
 * subclasses complete (cache name, error handling, common params).
 */
public interface HttpApi {

    HttpConfig configHttpParams();

    HttpCall doHttpRequest(RequestParams params, HttpListener listener);

    HttpCall doHttpRequestWithHeader(RequestParams params, String headerKey, String headerValue, HttpListener listener) throws ParseException, IOException;

    HttpCall doHttpRequest(RequestParams params, HttpFileListener listener);

    /** Name of the preferences store that keeps request age timestamps. */
    String agePeriodCacheName();

    HttpError handleError(int errorCode, String errorMessage, RequestParams params);

    /** Params added to every request body. */
    List<NameValuePair> configCommonParams(RequestParams params);
}
