package com.dravenix.bussiness.video.api;

import com.kotlin.android.app.data.entity.common.CommBizCodeResult;
import com.dravenix.base.network.BaseApi;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.bussiness.video.bean.ReViewPariseByRelatedBean;
import com.dravenix.network.ApiUrls;

import java.util.HashMap;
import java.util.Map;

/**
 * Praise requests of the video and review lists. Each request is tagged with the caller's tag.
 */
public class VideoApi extends BaseApi {

    private static final String PRAISE_UP = "/community/praise_up.api";

    @Override
    protected String host() {
        return null;
    }

    /**
     * Praises the object, or takes the praise back when isPraise says it is praised already
     * (action 1 praises, 2 cancels).
     */
    public void updatePraise(String tag, String objId, String objType, boolean isPraise,
                             NetworkManager.NetworkListener<CommBizCodeResult> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("action", isPraise ? "2" : "1");
        params.put("objType", objType);
        params.put("objId", objId);
        post(tag, PRAISE_UP, params, listener);
    }

    /**
     * The praise count and state of each video of videoIds (comma separated) as objects of type
     * typeId; the request is tagged with typeName, so cancel(typeName) stops it.
     */
    public void getReviewPraise(String typeId, String typeName, String videoIds,
                                NetworkManager.NetworkListener<ReViewPariseByRelatedBean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("ids", videoIds);
        params.put("relatedObjType", typeId);
        post(typeName, ApiUrls.PRAISE_LIST, params, listener);
    }
}
