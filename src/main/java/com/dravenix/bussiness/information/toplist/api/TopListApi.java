package com.dravenix.bussiness.information.toplist.api;

import com.dravenix.base.network.BaseApi;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.bussiness.information.toplist.bean.RelatedTopListBean;
import com.dravenix.bussiness.ticket.movie.bean.RatingResultJsonBean;
import com.dravenix.network.ApiUrls;

import java.util.HashMap;
import java.util.Map;

/** The requests of a top list's page: its related top lists and the want-see of a listed movie. */
public class TopListApi extends BaseApi {

    /** Named after its call: the tree names no path for the related top lists. */
    private static final String RELATED_TOP_LIST = "/TopList/RelatedTopList.api";

    public void getRelatedTopList(String articleId, NetworkManager.NetworkListener<RelatedTopListBean> listener) {
        Map<String, String> params = new HashMap<>(1);
        params.put("articleId", articleId);
        get(this, RELATED_TOP_LIST, params, listener);
    }

    /**
     * A want-see is a rating of the movie: "-1" wants to see it, "0" takes that back (all item
     * scores 0, no comment), as the movie page sends it.
     */
    public void sendWantSee(long movieId, String rating, NetworkManager.NetworkListener<RatingResultJsonBean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("movieid", String.valueOf(movieId));
        params.put("r", rating);
        params.put("ir", "0");
        params.put("str", "0");
        params.put("shr", "0");
        params.put("dr", "0");
        params.put("pr", "0");
        params.put("mr", "0");
        params.put("c", "");
        post(this, ApiUrls.MOVIE_RATING, params, listener);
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
