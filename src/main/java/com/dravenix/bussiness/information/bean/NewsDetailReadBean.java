package com.dravenix.bussiness.information.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * One story of the further reading under a news story.
 */
public class NewsDetailReadBean extends MBaseBean {
    private String title;

    public String getTitle() {
        return title;
    }
}
