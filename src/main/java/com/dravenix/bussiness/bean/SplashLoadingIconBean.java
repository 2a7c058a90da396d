/*
 * Bean for the splash screen's loading icon and two fallback background images, one for a failed
 * load and one for a failed location. Each getter returns an empty string when its field is unset,
 * so callers always get a non-null string.
 */
package com.dravenix.bussiness.bean;

import com.dravenix.base.bean.BaseBean;

/**
 * 启动页加载图标bean
 */
public class SplashLoadingIconBean extends BaseBean {
    //小图标
    private String loadIcon;

    //加载失败时显示的背景图
    private String loadFailImg;

    //定位失败时显示的背景图
    private String locationFailImg;

    public String getLoadIcon() {
        if (loadIcon == null) return "";
        return loadIcon;
    }

    public void setLoadIcon(String loadIcon) {
        this.loadIcon = loadIcon;
    }

    public String getLoadFailImg() {
        if (loadFailImg == null) return "";
        return loadFailImg;
    }

    public void setLoadFailImg(String loadFailImg) {
        this.loadFailImg = loadFailImg;
    }

    public String getLocationFailImg() {
        if (locationFailImg == null) return "";
        return locationFailImg;
    }

    public void setLocationFailImg(String locationFailImg) {
        this.locationFailImg = locationFailImg;
    }
}
