/*
 * Holds one favourite news entry: its id, type, two titles, one image plus a list of images, a
 * summary, and a totalCount carried on the entry.
 */
package com.dravenix.beans;

import java.util.List;

/** A bean of the old movie screens, with the members their callers read. */
public class FavouriteNewsBean {
    /**
     * type is a bare int; this class does not decide from it which of image or images applies.
     */
    private int type;
    /**
     * The list is stored and returned by reference, may be null, and is independent of the single
     * image field; each element gives its picture through getUrl1.
     */
    private List<FirstPageImage> images;
    private String title;
    private String image;
    private String title2;
    private int newsId;
    private int totalCount;
    private String summaryInfo;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<FirstPageImage> getImages() {
        return images;
    }

    public void setImages(List<FirstPageImage> images) {
        this.images = images;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle2() {
        return title2;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }

    public int getNewsId() {
        return newsId;
    }

    public void setNewsId(int newsId) {
        this.newsId = newsId;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public String getSummaryInfo() {
        return summaryInfo;
    }

    public void setSummaryInfo(String summaryInfo) {
        this.summaryInfo = summaryInfo;
    }
}
