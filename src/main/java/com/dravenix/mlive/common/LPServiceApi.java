/*
 * Configures a shared HTTP client on AbstractHttpApi. Both request kinds go straight to the base
 * class's default and file executors, no common URL parameters are added, and error codes are
 * mapped to HttpError objects. getInstance creates the single instance lazily under a lock and
 * passes it LPAppContext's instance. LPAppContext.initialize therefore has to run before the first
 * getInstance call, or the base class is given null.
 */
package com.dravenix.mlive.common;

import com.common.lib.utils.f;

import java.util.ArrayList;
import java.util.List;

import vic.common.network.AbstractHttpApi;
import vic.common.network.HttpCall;
import vic.common.network.HttpError;
import vic.common.network.RequestParams;
import vic.common.network.listener.HttpFileListener;
import vic.common.network.listener.HttpListener;
import vic.common.network.utils.NameValuePair;

public class LPServiceApi extends AbstractHttpApi {
    /**
     * 异地登录，踢下线
     */
    public final static int ERROR_ANOTHER_LOGIN = 1003;
    /**
     * 不合法OauthToken
     */
    public final static int ERROR_OAUTH_TOKEN_BROKEN = 1004;
    /**
     * 需要刷新OauthToken
     */
    public final static int ERROR_NEED_REFRESH_OAUTH_TOKEN = 1005;

    private static byte[] mLock = new byte[0];
    private static LPServiceApi instance;

    private LPServiceApi() {
        super(LPAppContext.getInstance());
    }

    @Override
    public String agePeriodCacheName() {
        return "mtime_http_age.db";
    }

    public static LPServiceApi getInstance() {
        synchronized (mLock) {
            if (instance == null)
                instance = new LPServiceApi();
            return instance;
        }
    }

    public void setAuthToken(String authToken) {

    }

    public void setUA(String ua) {
        this.ua = ua;
    }

    @Override
    public HttpCall doHttpRequest(RequestParams params, HttpListener listener) {
        return executeDefaultRequest(params, listener);
    }

    @Override
    public HttpCall doHttpRequest(RequestParams params, HttpFileListener listener) {
        return executeFileRequest(params, listener);
    }

    /**
     * Every code yields an HttpError carrying the code and message. Code 2 also passes the message
     * and the app context to f.a. Codes 1003, 1004 and 1005 set interceptEvent. Any other code is
     * returned without changes.
     */
    @Override
    public HttpError handleError(int errorCode, String errorMessage,
                                 RequestParams params) {
        HttpError error = new HttpError(errorCode, errorMessage);
        switch (errorCode) {
            default:
                break;
            case 2: {
                f.a(LPAppContext.getInstance(), errorMessage);
                break;
            }
            case ERROR_OAUTH_TOKEN_BROKEN:
            case ERROR_ANOTHER_LOGIN:
            case ERROR_NEED_REFRESH_OAUTH_TOKEN: {
                error.interceptEvent = true;
                break;
            }
        }
        return error;
    }

    /**
     * Returns a new empty list on each call, so requests get no extra common parameters.
     */
    @Override
    public List<NameValuePair> configCommonParams(RequestParams params) {
        List<NameValuePair> urlParams = new ArrayList<NameValuePair>();
        return urlParams;
    }
}
