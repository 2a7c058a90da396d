/*
 * Video data for an ad clip that adds a redirect URL to what VideoData holds; every constructor
 * simply forwards to VideoData.
 */
package com.kk.taurus.playerbase.setting;

public class BaseAdVideo extends VideoData {
    /**
     * Stays null until setRedirectUrl is called, since no constructor sets it.
     */
    private String redirectUrl;

    public BaseAdVideo(String videoUrl) {
        super(videoUrl);
    }

    public BaseAdVideo(String videoUrl, Rate videoRate) {
        super(videoUrl, videoRate);
    }

    public BaseAdVideo(String videoUrl, int currentIndex, Rate videoRate) {
        super(videoUrl, currentIndex, videoRate);
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

}
