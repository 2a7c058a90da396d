package com.dravenix.bussiness.ticket.api;

import com.dravenix.base.network.BaseApi;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.bussiness.common.bean.CommonRegionPusblish;
import com.dravenix.bussiness.ticket.bean.CollectResultBean;
import com.dravenix.bussiness.ticket.movie.bean.ExternalPlayInfosBean;
import com.dravenix.network.ApiUrls;

import java.util.HashMap;
import java.util.Map;

/**
 * Requests around a movie page: its online sources, the view record, collecting and the region
 * publish blocks. All are tagged with this instance, so cancel drops every one still running.
 */
public class ExternalPlayApi extends BaseApi {

    private static final String EXTERNAL_PLAY_INFOS = "/movie/externalPlayInfos.api";
    private static final String RECORD_VIEW = "/record/view.api";
    private static final String REGION_PUBLISH = "/common/get_region_publish.api";

    @Override
    protected String host() {
        return null;
    }

    @Override
    public void cancel() {
        NetworkManager.getInstance().cancel(this);
    }

    public void getExternalPlayInfos(String movieId, NetworkManager.NetworkListener<ExternalPlayInfosBean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("movieId", movieId);
        get(this, EXTERNAL_PLAY_INFOS, params, listener);
    }

    /**
     * Records that the user viewed an object (type) of the given kind; nobody waits for the answer.
     */
    public void recordMovieView(int type, int subType, String id) {
        Map<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(type));
        params.put("subType", String.valueOf(subType));
        params.put("relatedId", id);
        post(this, RECORD_VIEW, params, null);
    }

    /**
     * action 1 collects the object, 2 removes it from the collection; objType 1 is a movie.
     */
    public void collect(int action, int objType, String id, NetworkManager.NetworkListener<CollectResultBean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("relatedObjType", String.valueOf(objType));
        params.put("relatedId", id);
        post(this, action == 1 ? ApiUrls.ADD_FAVORITE : ApiUrls.CANCEL_FAVORITE, params, listener);
    }

    public void getPublishRegion(String codes, NetworkManager.NetworkListener<CommonRegionPusblish> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("codes", codes);
        get(this, REGION_PUBLISH, params, listener);
    }
}
