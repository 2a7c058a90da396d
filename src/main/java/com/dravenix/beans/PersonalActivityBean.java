package com.dravenix.beans;

/** The "my" page's activity banner ("/PageSubArea/PersonalActivityCenter.api"): title, its color and the page it opens. */
public class PersonalActivityBean {
    private String title;
    private String color;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getColor() {
        return color;
    }

    public String getUrl() {
        return url;
    }
}
