package com.dravenix.bussiness.information.article.api;

import com.dravenix.base.network.BaseApi;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.bussiness.common.bean.CommonAdListBean;
import com.dravenix.network.ApiUrls;

import java.util.HashMap;
import java.util.Map;

/** The article page's own requests: the adverts of one ad position in the city. */
public class ArticleDetailRequest extends BaseApi {

    /** positionCode: the ad position (e.g. the notice bar under an article). */
    public void getAdList(String locationId, String positionCode, NetworkManager.NetworkListener<CommonAdListBean> listener) {
        Map<String, String> params = new HashMap<>(2);
        params.put("locationId", locationId);
        params.put("positionCode", positionCode);
        get(this, ApiUrls.AD_LIST, params, listener);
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
