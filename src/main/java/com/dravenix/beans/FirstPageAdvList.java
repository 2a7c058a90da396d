package com.dravenix.beans;

import com.dravenix.beansv2.HomeAdGotoPage;

/** A bean of the old movie screens, with the members their callers read. */
public class FirstPageAdvList {
    private String url;
    private String img;
    private HomeAdGotoPage gotoPage;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public HomeAdGotoPage getGotoPage() {
        return gotoPage;
    }

    public void setGotoPage(HomeAdGotoPage gotoPage) {
        this.gotoPage = gotoPage;
    }
}
