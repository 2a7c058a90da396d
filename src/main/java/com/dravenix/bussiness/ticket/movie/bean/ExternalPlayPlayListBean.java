package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * One online source of a movie: its name, icon, pay rule and the page that plays it.
 */
public class ExternalPlayPlayListBean extends MBaseBean {

    private String sourceName;
    private String picUrl;
    private String payRule;
    private String playUrl;

    public String getSourceName() {
        return sourceName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getPayRule() {
        return payRule;
    }

    public String getPlayUrl() {
        return playUrl;
    }
}
