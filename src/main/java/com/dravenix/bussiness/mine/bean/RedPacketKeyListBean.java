package com.dravenix.bussiness.mine.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * 一个口令红包活动: its title and the page it opens (none when url is blank).
 */
public class RedPacketKeyListBean extends MBaseBean {

    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
