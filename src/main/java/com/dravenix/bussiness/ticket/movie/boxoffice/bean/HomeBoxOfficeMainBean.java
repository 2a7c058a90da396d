package com.dravenix.bussiness.ticket.movie.boxoffice.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/**
 * The box office rankings (one entry a ranking, each with its sub rankings).
 */
public class HomeBoxOfficeMainBean extends MBaseBean {

    private List<HomeBoxOfficeTabListBean> topList;

    public List<HomeBoxOfficeTabListBean> getTopList() {
        return topList;
    }
}
