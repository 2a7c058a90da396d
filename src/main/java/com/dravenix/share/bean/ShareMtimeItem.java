package com.dravenix.share.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * The in-app share content: picture and text. Filled from the share data response.
 */
public class ShareMtimeItem extends MBaseBean {
    private String img;
    private String desc;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
