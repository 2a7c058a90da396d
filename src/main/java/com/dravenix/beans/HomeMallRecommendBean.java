/*
 * Carries one recommended mall item as a mutable bean: a content id, a title with its colour text
 * and a small title, an image, start and end times, a warmup value and a gotoPage target. All
 * accessors store and return values unchanged, so any parsing of the times or the colour text
 * happens in callers.
 */
package com.dravenix.beans;

/** A bean of the old movie screens, with the members their callers read. */
public class HomeMallRecommendBean {
    private int contentId;
    private String title;
    /**
     * Held as raw text, with no format check.
     */
    private String titleColor;
    private String titleSmall;
    private String image;
    /**
     * The fields startTime and endTime are ints, and no setter checks that start comes before end.
     */
    private int startTime;
    private int endTime;
    private int warmup;
    /**
     * Written with its full package name, since the type lives in com.dravenix.beansv2 and is not
     * imported.
     */
    private com.dravenix.beansv2.HomeAdGotoPage gotoPage;

    public int getContentId() {
        return contentId;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(String titleColor) {
        this.titleColor = titleColor;
    }

    public String getTitleSmall() {
        return titleSmall;
    }

    public void setTitleSmall(String titleSmall) {
        this.titleSmall = titleSmall;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public int getWarmup() {
        return warmup;
    }

    public void setWarmup(int warmup) {
        this.warmup = warmup;
    }

    public com.dravenix.beansv2.HomeAdGotoPage getGotoPage() {
        return gotoPage;
    }

    public void setGotoPage(com.dravenix.beansv2.HomeAdGotoPage gotoPage) {
        this.gotoPage = gotoPage;
    }
}
