/*
 * Fetches the box-office main data with a GET to BOX_OFFICE_MAIN_URL and hands a
 * HomeBoxOfficeMainBean to the caller's listener.
 */
package com.dravenix.bussiness.ticket.movie.boxoffice.api;

import com.dravenix.base.network.BaseApi;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.bussiness.ticket.movie.boxoffice.bean.HomeBoxOfficeMainBean;

public class HomeBoxOfficeMainApi extends BaseApi implements HomeBoxOfficeApi {
    public void requestMain(NetworkManager.NetworkListener<HomeBoxOfficeMainBean> listener) {
        get(this, BOX_OFFICE_MAIN_URL, null, listener);
    }

    @Override
    public void cancel(Object o) {
        super.cancel(o);
    }

    @Override
    public void cancel() {
        // Passes this instance, the same object given to get as its first argument.
        cancel(this);
    }

    @Override
    protected String host() {
        return null;
    }
}
