package com.dravenix.bussiness.mall.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * A picture of the mall home that leads to a page: the picture's address, the page's url, its titles and the
 * ad tag shown on it (empty for none).
 */
public class MallUrlAndImgBean extends MBaseBean {

    private String image;
    private String url;
    public String advTag;
    private String title;
    private String titleColor;
    private String subTitle;

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
    public String getTitle() {
        return title;
    }
    public String getTitleColor() {
        return titleColor;
    }
    public String getSubTitle() {
        return subTitle;
    }
}
