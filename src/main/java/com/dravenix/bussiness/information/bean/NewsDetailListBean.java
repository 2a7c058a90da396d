package com.dravenix.bussiness.information.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/**
 * The blocks shown under a news story (relations, goods, further reading, comments, an ad), each
 * with the index it takes in the page.
 */
public class NewsDetailListBean extends MBaseBean {
    private List<NewsDetailBean> newsDetail;

    public List<NewsDetailBean> getNewsDetail() {
        return newsDetail;
    }
}
