/*
 * Holds a list of trailer entries on top of BaseBean's fields, through a plain getter and setter.
 */
package com.dravenix.bussiness.home.trailer.bean;

import com.dravenix.base.bean.BaseBean;

import java.util.List;

public class TrailerMainBean extends BaseBean {
    private List<TrailerListBean> trailers;

    public List<TrailerListBean> getTrailers() {
        return trailers;
    }

    public void setTrailers(List<TrailerListBean> trailers) {
        this.trailers = trailers;
    }
}
