package com.dravenix.beans;

/** A limited-time activity of the coupon screen's gallery: picture, title, price text, dates, button and link. */
public class LimitedActivity {
    private String title;
    private String imageUrl;
    private String price;
    private long startDate;
    private long endDate;
    private String buttonText;
    private String url;
    private boolean openH5;

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPrice() {
        return price;
    }

    public long getStartDate() {
        return startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getUrl() {
        return url;
    }

    /** Whether the link opens as a web page (else as an app link). */
    public boolean isOpenH5() {
        return openH5;
    }
}
