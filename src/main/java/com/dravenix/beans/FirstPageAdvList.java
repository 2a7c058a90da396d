package com.dravenix.beans;

/** A bean of the old movie screens, with the members their callers read. */
public class FirstPageAdvList {
    private String url;
    private String img;
    private String gotoPage;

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

    public String getGotoPage() {
        return gotoPage;
    }

    public void setGotoPage(String gotoPage) {
        this.gotoPage = gotoPage;
    }
}
