package com.dravenix.bussiness.home.hometab.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * The prompt that asks the user to review a movie seen, as the home page's user info brings it.
 */
public class MovieReviewGuideDataBean extends MBaseBean {
    private String hint;
    private int movieId;

    public String getHint() {
        return hint;
    }

    public int getMovieId() {
        return movieId;
    }
}
