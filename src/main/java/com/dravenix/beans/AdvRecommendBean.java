/*
 * Holds a recommended ad: its type code and url, and the horizontalScreen and openH5 flags that
 * say how its page opens. Every field has a plain getter and setter.
 */
package com.dravenix.beans;

/** A bean of the old movie screens, with the members their callers read. */
public class AdvRecommendBean {
    private int type;
    private String url;
    private boolean horizontalScreen;
    private boolean openH5;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isHorizontalScreen() {
        return horizontalScreen;
    }

    public void setHorizontalScreen(boolean horizontalScreen) {
        this.horizontalScreen = horizontalScreen;
    }

    public boolean isOpenH5() {
        return openH5;
    }

    public void setOpenH5(boolean openH5) {
        this.openH5 = openH5;
    }
}
