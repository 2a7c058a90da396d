package com.dravenix.beans;

/** Start-up settings of the pull-down ad words: the image proxy the app loads pictures through. */
public class PullStartups {
    private String imageProxy;

    public String getImageProxy() {
        return imageProxy;
    }
}
