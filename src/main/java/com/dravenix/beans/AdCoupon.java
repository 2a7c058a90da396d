package com.dravenix.beans;

/** A bean of the old movie screens, with the members their callers read. */
public class AdCoupon {
    private boolean openH5;
    private boolean horizontalScreen;
    private String url;

    public boolean isOpenH5() {
        return openH5;
    }

    public void setOpenH5(boolean openH5) {
        this.openH5 = openH5;
    }

    public boolean isHorizontalScreen() {
        return horizontalScreen;
    }

    public void setHorizontalScreen(boolean horizontalScreen) {
        this.horizontalScreen = horizontalScreen;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
