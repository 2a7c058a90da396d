package vic.common.network.listener;

import java.io.InputStream;

import vic.common.network.RequestParams;

/**
 * Stands in for the network library's download callback (body stream, progress, failure).
 */
public interface HttpFileListener {

    void onResponse(long contentLength, InputStream inputStream, RequestParams params);

    void onProgress(long bytesRead, long contentLength, boolean done);

    void onFailure(int code, String message, RequestParams params);
}
