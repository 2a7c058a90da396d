package com.dravenix.beans;

/** A bean of the old movie screens, with the members their callers read. */
public class FirstPageMallEntryBean {
    private String text;
    private String img;
    private String url;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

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
}
