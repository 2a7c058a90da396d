package com.dravenix.bussiness.home.recommend.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * A movie now showing, as the home page's recommendation lists it.
 */
public class HomeRecommendHotShowingFilmBean extends MBaseBean {
    public String movieId;
    public String titleCn;
    public boolean isTicket;
}
