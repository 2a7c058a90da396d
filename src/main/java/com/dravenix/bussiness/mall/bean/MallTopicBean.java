package com.dravenix.bussiness.mall.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/**
 * One goods album of the mall front page: its title pictures, names, goods and the page of all its goods.
 */
public class MallTopicBean extends MBaseBean {
    private String uncheckImage;
    private String backgroupImage;
    private String titleEn;
    private String titleCn;
    private String url;
    private List<MallSubListBean> subList;

    public String getUncheckImage() {
        return uncheckImage;
    }

    public String getBackgroupImage() {
        return backgroupImage;
    }

    public String getTitleEn() {
        return titleEn;
    }

    public String getTitleCn() {
        return titleCn;
    }

    public String getUrl() {
        return url;
    }

    public List<MallSubListBean> getSubList() {
        return subList;
    }
}
