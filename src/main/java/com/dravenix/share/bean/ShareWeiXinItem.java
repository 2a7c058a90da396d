package com.dravenix.share.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * The WeChat (and QQ) share content: link, title, text and thumbnail. Filled from the share data response.
 */
public class ShareWeiXinItem extends MBaseBean {
    private String img;
    private String url;
    private String title;
    private String desc;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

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
