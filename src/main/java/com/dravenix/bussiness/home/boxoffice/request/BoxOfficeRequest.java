package com.dravenix.bussiness.home.boxoffice.request;

import com.dravenix.base.network.NetworkManager;
import com.dravenix.bussiness.ticket.movie.boxoffice.api.HomeBoxOfficeMainApi;
import com.dravenix.bussiness.ticket.movie.boxoffice.bean.HomeBoxOfficeMainBean;

/**
 * The home page's box office request: the fixed top lists, of which the box office ranking's tabs
 * are read (the same request as the movie page's box office, {@link HomeBoxOfficeMainApi}).
 */
public class BoxOfficeRequest extends HomeBoxOfficeMainApi {

    public void request(NetworkManager.NetworkListener<HomeBoxOfficeMainBean> listener) {
        requestMain(listener);
    }
}
