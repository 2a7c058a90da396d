package com.dravenix.beans;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/** The box-office rows of the movie page. */
public class MovieBoxOfficeDataListBean extends MBaseBean {
    private List<MovieBoxOfficeDataBean> list;

    public List<MovieBoxOfficeDataBean> getList() {
        return list;
    }
}
