/*
 * Sends one GET for the home trailer list through BaseApi.get, with no parameters, and the answer
 * is read into HomeTrailerListBean for the given listener.
 */
package com.dravenix.bussiness.home.trailer.api;

import com.dravenix.base.network.BaseApi;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.bussiness.home.trailer.bean.HomeTrailerListBean;

/** The home page's trailer list. */
public class HomeTrailerRequest extends BaseApi {

    private static final String TRAILER_LIST = "/home/trailers.api";

    public void load(NetworkManager.NetworkListener<HomeTrailerListBean> listener) {
        get(this, TRAILER_LIST, null, listener);
    }

    @Override
    protected String host() {
        return null;
    }
}
