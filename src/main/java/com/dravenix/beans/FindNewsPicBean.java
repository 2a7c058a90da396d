package com.dravenix.beans;

/** A bean of the old movie screens, with the members their callers read. */
public class FindNewsPicBean {
    private String url1;

    public String getUrl1() {
        return url1;
    }

    public void setUrl1(String url1) {
        this.url1 = url1;
    }
}
