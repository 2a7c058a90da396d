/*
 * Requests one page of a ranking list with a GET to TAB_LIST_DETAIL_URL, sending page index, list
 * id and location as parameters, and hands the HomeBoxOfficeTabListDetailBean to the listener.
 * cancel() passes this instance, the same object given to get.
 */
package com.dravenix.bussiness.ticket.movie.boxoffice.api;

import com.dravenix.base.network.BaseApi;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.bussiness.ticket.movie.boxoffice.bean.HomeBoxOfficeTabListDetailBean;

import java.util.HashMap;
import java.util.Map;

public class HomeBoxOfficeTabListApi extends BaseApi implements HomeBoxOfficeApi {
    public void requestTabList(final String locationId,
                               final int pageIndex,
                               final String pageSubAreaId,
                               NetworkManager.NetworkListener<HomeBoxOfficeTabListDetailBean> listener) {
        // The map is sized for the three entries below. The key pageSubAreaID differs in case from
        // the parameter name, and null ids are stored as null. pageIndex 2 is sent as "2".
        Map<String, String> params = new HashMap<>(3);
        params.put("pageIndex", String.valueOf(pageIndex));
        params.put("pageSubAreaID", pageSubAreaId);
        params.put("locationId", locationId);
        get(this, TAB_LIST_DETAIL_URL, params, listener);
    }

    @Override
    public void cancel(Object o) {
        super.cancel(o);
    }

    @Override
    public void cancel() {
        cancel(this);
    }

    @Override
    protected String host() {
        return null;
    }
}
