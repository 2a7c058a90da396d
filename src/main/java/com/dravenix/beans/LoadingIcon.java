package com.dravenix.beans;

/**
 * Keeps three image strings whose getters each turn null into an empty string, so reads never
 * yield null.
 */
public class LoadingIcon {
    private String loadIcon;
    private String loadFailImg;
    private String locationFailImg;

    /**
     * Example: a fresh LoadingIcon returns "" from all three getters, since each field starts as
     * null.
     */
    public String getLoadIcon() {
        return loadIcon == null ? "" : loadIcon;
    }

    public void setLoadIcon(String loadIcon) {
        this.loadIcon = loadIcon;
    }

    public String getLoadFailImg() {
        return loadFailImg == null ? "" : loadFailImg;
    }

    public void setLoadFailImg(String loadFailImg) {
        this.loadFailImg = loadFailImg;
    }

    public String getLocationFailImg() {
        return locationFailImg == null ? "" : locationFailImg;
    }

    public void setLocationFailImg(String locationFailImg) {
        this.locationFailImg = locationFailImg;
    }
}
