/*
 * Holds one icon's picture, caption and url. It has getters only, so code here reads these values
 * but never sets them.
 */
package com.dravenix.bussiness.mall.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * One navigator icon of the mall front page.
 */
public class MallNavigatorIcon extends MBaseBean {
    private String image;
    private String iconTitle;
    private String url;

    public String getImage() {
        return image;
    }

    public String getIconTitle() {
        return iconTitle;
    }

    public String getUrl() {
        return url;
    }
}
