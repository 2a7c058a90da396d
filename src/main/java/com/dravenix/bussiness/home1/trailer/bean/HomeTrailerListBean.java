/*
 * Wraps the trailer list of one response.
 */
package com.dravenix.bussiness.home1.trailer.bean;

import com.dravenix.base.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class HomeTrailerListBean extends BaseBean {

    /**
     * Starts empty, but the setter can store null, which the fragment treats the same as an empty
     * list.
     */
    private List<HomeTrailerBean> trailers = new ArrayList<>();

    public List<HomeTrailerBean> getTrailers() {
        return trailers;
    }

    public void setTrailers(List<HomeTrailerBean> trailers) {
        this.trailers = trailers;
    }
}
