/*
 * Sends GET requests through one lazily built, shared OkHttpClient and turns each outcome into
 * HttpListener callbacks. doHttpGetRequest appends the parameters to the URL and enqueues the call
 * asynchronously. I/O failures and non-2xx statuses pass through handleError, which can stop the
 * listener from being told. 2xx bodies are parsed by fastjson into HttpResponse, where code 1
 * means success: the request's age is recorded with AgePeriodManager before onSucceed runs. The
 * returned Call lets the caller cancel.
 */
package com.dravenix.mlive.utils;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import vic.common.network.HttpConfig;
import vic.common.network.HttpError;
import vic.common.network.HttpResponse;
import vic.common.network.RequestParams;
import vic.common.network.listener.HttpListener;
import vic.common.network.period.AgePeriodManager;
import vic.common.network.utils.Logger;
import vic.common.network.utils.NameValuePair;

public class OkHttp3Util {
    private static OkHttpClient mInstance;
    /**
     * Lock object guarding lazy creation of mInstance.
     */
    private static byte[] mLock = new byte[0];

    private static final String TAG = "okhttp3";

    public static OkHttpClient getInstance() {
        // The whole check and build runs under the lock, so concurrent first callers get the same
        // client.
        synchronized (mLock) {
            if (mInstance == null) {
                // Timeouts come from a fresh HttpConfig's field values, read once when the client
                // is built.
                HttpConfig httpConfig = new HttpConfig();

                mInstance = new OkHttpClient.Builder()
                        .writeTimeout(httpConfig.writeTimeOutSeconds, TimeUnit.SECONDS)//设置写入超时时间
                        .connectTimeout(httpConfig.connectTimeoutSeconds, TimeUnit.SECONDS)//设置连接超时时间
                        .readTimeout(httpConfig.readTimeOutSeconds, TimeUnit.SECONDS)//设置读取超时时间
                        .build();
            }
            return mInstance;
        }
    }

    public static Call doHttpGetRequest(final RequestParams requestParams, final HttpListener listener) {
        List<NameValuePair> paramsList = requestParams.getParamsList();

        // Example: URL "u" with params a=1 and b=2 becomes "u?a=1&b=2". With no params the loop
        // adds nothing, and deleteCharAt removes the "?", leaving "u".
        StringBuilder builder = new StringBuilder(requestParams.getUrl());
        builder.append("?");
        for (NameValuePair nameValuePair :
                paramsList) {
            builder.append(nameValuePair.getName()).append("=").append(nameValuePair.getValue()).append("&");
        }
        builder.deleteCharAt(builder.length() - 1);

        Request request = new Request.Builder()
                .url(builder.toString())
                .get()
                .build();
        Call call = getInstance().newCall(request);
        // Callbacks run on OkHttp's dispatcher threads, not the caller's thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();

                // Every I/O failure maps to -1002, which handleError never intercepts. The message
                // stays "Canceled" only when the exception message is exactly that; otherwise it
                // is a generic retry message.
                HttpError error = handleError(-1002,
                        "Canceled".equals(e.getMessage()) ? "Canceled" : "系统出现错误，请稍候重试",
                        requestParams);

                if (listener != null && !error.interceptEvent) {
                    listener.onFailure(error.code, error.message, requestParams);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // Reads the whole body as a string, which consumes and closes it.
                    String responseContent = response.body().string();
                    Logger.i(TAG, "> response | "
                            + "code: " + response.code()
                            + "\n> message: " + response.message()
                            + "\n> responseContent: " + responseContent);

                    HttpResponse httpResponse = null;
                    try {
                        httpResponse = JSON.parseObject(responseContent, HttpResponse.class);
                    } catch (Exception e) {
                        if (listener != null) {
                            String trim = responseContent.trim();
                            if (trim.startsWith("{") && trim.endsWith("}")) {
                                listener.onFailure(-1001, "数据格式错误!", requestParams);
                            } else {
                                listener.onFailure(-1001, "数据解析异常!", requestParams);
                            }
                        }
                    }

                    if (httpResponse != null) {
                        Logger.i(TAG, "> result | " + httpResponse.toString());

                        // Any non-1 business code, including 1003 to 1005, goes straight to
                        // onFailure with showMsg, without passing through handleError.
                        if (httpResponse.code == 1) {
                            // The age is stored under the request URL only when it is present and
                            // positive.
                            if (requestParams.getAge() != null && requestParams.getAge().age > 0) {
                                AgePeriodManager.putAge(requestParams.getUrl(), requestParams.getAge());
                            }

                            if (listener != null) {
                                // An exception thrown by onSucceed is caught and reported as
                                // onFailure with code 1, so the listener can get both callbacks
                                // for one response.
                                try {
                                    listener.onSucceed(httpResponse, requestParams);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    listener.onFailure(httpResponse.code, "数据解析错误", requestParams);
                                }
                            }
                        } else {
                            if (listener != null) {
                                listener.onFailure(httpResponse.code, httpResponse.showMsg, requestParams);
                            }
                        }
                    }
                } else {
                    // For a non-2xx status, the HTTP status code and message go through
                    // handleError, and the body is closed without being read.
                    HttpError error = handleError(response.code(), response.message(), requestParams);
                    response.body().close();
                    if (listener != null && !error.interceptEvent) {
                        listener.onFailure(error.code, error.message, requestParams);
                    }
                }
            }
        });

        return call;
    }

    /**
     * Always returns a new HttpError; interceptEvent is set only for codes 1003, 1004 and 1005,
     * and callers check it to skip the listener.
     */
    public static HttpError handleError(int code, String message, RequestParams requestParams) {
        HttpError error = new HttpError(code, message);

        // 这些错误码由上层统一处理，不再回调给监听者
        switch (code) {
            case 1003:
            case 1004:
            case 1005:
                error.interceptEvent = true;
                break;
        }

        return error;
    }
}
