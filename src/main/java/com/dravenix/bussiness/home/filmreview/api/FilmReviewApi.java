package com.dravenix.bussiness.home.filmreview.api;

import com.dravenix.base.network.BaseApi;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.bussiness.home.filmreview.bean.FilmReviewBean;

import java.util.List;

/** The recommended film reviews (the home page's review tab, the community's review banner). */
public class FilmReviewApi extends BaseApi {

    /** Named after its call: the tree names no path for the recommended reviews. */
    private static final String FILM_REVIEW_LIST = "/Review/RecommendReviewList.api";

    public void getFilmReviews(NetworkManager.NetworkListener<List<FilmReviewBean>> listener) {
        get(this, FILM_REVIEW_LIST, null, listener);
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
