package com.dravenix.bussiness.ticket.movie.boxoffice.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * Head of a ranking page: its name and the line shown above the list.
 */
public class HomeBoxOfficeTabListDetailTopListBean extends MBaseBean {

    private String name;
    private String summary;

    public String getName() {
        return name;
    }

    public String getSummary() {
        return summary == null ? "" : summary;
    }
}
