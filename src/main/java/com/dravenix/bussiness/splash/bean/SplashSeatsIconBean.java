package com.dravenix.bussiness.splash.bean;

import com.dravenix.base.bean.BaseBean;

/**
 * One seat description icon: its id (the saved file's name) and its image URL.
 */
public class SplashSeatsIconBean extends BaseBean {
    private int imgId;
    private String imageUrl;

    public int getImgId() {
        return imgId;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
