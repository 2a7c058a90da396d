/*
 * Holds the trailer list from a trailer load response, starting as an empty list so getTrailers
 * returns a list until setTrailers replaces it.
 */
package com.dravenix.bussiness.home.trailer.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.ArrayList;
import java.util.List;

public class HomeTrailerListBean extends MBaseBean {
    private List<HomeTrailerBean> trailers = new ArrayList<>();

    public List<HomeTrailerBean> getTrailers() {
        return trailers;
    }

    public void setTrailers(List<HomeTrailerBean> trailers) {
        this.trailers = trailers;
    }
}
