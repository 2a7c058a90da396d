package com.dravenix.bussiness.video.api;

import com.dravenix.base.network.BaseApi;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.bussiness.common.bean.AddOrDelPraiseLogBean;
import com.dravenix.network.ApiUrls;

import java.util.HashMap;
import java.util.Map;

/** Praising an object (or taking the praise back), tagged with the caller's name. */
public class CommentManager extends BaseApi {

    private static final String TAG_EDIT_PRAISE = "editPraise";

    @Override
    protected String host() {
        return null;
    }

    public void editPraise(String tag, String id, String relatedObjType, NetworkManager.NetworkListener<AddOrDelPraiseLogBean> listener) {
        Map<String, String> params = new HashMap<>(2);
        params.put("id", id);
        params.put("relatedObjType", relatedObjType);
        post(tag, ApiUrls.ADD_OR_DEL_PRAISE, params, listener);
    }

    public void cancelRequests() {
        cancel(TAG_EDIT_PRAISE);
    }
}
