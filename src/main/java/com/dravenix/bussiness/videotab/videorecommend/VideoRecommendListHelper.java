package com.dravenix.bussiness.videotab.videorecommend;

import com.dravenix.base.network.BaseApi;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.bussiness.videotab.videorecommend.bean.VideoRecommendBean;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;

/**
 * The video tab's recommendations: asks for a page of them and puts a page into the shown list
 * (a refresh on top below the pinned items, a further page at the end).
 */
public class VideoRecommendListHelper extends BaseApi {

    /** Named after its call: the tree names no path for it. */
    private static final String RECOMMEND = "/video/recommend.api";

    private Items items;

    public VideoRecommendListHelper() {
    }

    public VideoRecommendListHelper(Items items) {
        this.items = items;
    }

    @Override
    protected String host() {
        return null;
    }

    public void requestRecommend(String module, String cityId, NetworkManager.NetworkListener<VideoRecommendBean> listener) {
        Map<String, String> params = new HashMap<>(2);
        params.put("module", module);
        params.put("locationId", cityId);
        get(this, RECOMMEND, params, listener);
    }

    /** The pinned items replace the ones shown; the new page goes above the older rows. */
    public void addListHead(List<VideoRecommendBean.VideoItem> top, List<VideoRecommendBean.VideoItem> list) {
        for (Iterator<Object> it = items.iterator(); it.hasNext(); ) {
            Object o = it.next();
            if (o instanceof VideoRecommendBean.VideoItem && ((VideoRecommendBean.VideoItem) o).isStickType) {
                it.remove();
            }
        }
        items.addAll(0, list);
        if (top != null) {
            for (VideoRecommendBean.VideoItem item : top) {
                item.isStickType = true;
            }
            items.addAll(0, top);
        }
    }

    public void addListFoot(List<VideoRecommendBean.VideoItem> top, List<VideoRecommendBean.VideoItem> list) {
        items.addAll(list);
    }
}
