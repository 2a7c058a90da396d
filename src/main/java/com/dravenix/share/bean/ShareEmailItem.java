package com.dravenix.share.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * The e-mail share content: subject and body. Filled from the share data response.
 */
public class ShareEmailItem extends MBaseBean {
    private String title;
    private String desc;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
