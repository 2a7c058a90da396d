/*
 * Carries one news list row as a mutable bean: an int id, a seen flag, an int type, a title and a
 * second title, a list of image items and a single image, publish time, comment count, a tag and
 * summary text. Every accessor stores or returns its field as is, without checks.
 */
package com.dravenix.beans;

import java.util.List;

/** A bean of the old movie screens, with the members their callers read. */
public class NewsListBean {
    private int id;
    private boolean seen;
    private int type;
    private String title;
    /**
     * setImages keeps the list reference passed in; the images list and the single image field are
     * separate and are never filled from each other.
     */
    private List<FindNewsPicBean> images;
    /**
     * A long, 0 until set.
     */
    private long publishTime;
    private int commentCount;
    /**
     * The field title2 is held apart from title; setting one does not touch the other.
     */
    private String title2;
    private String image;
    private String tag;
    private String summaryInfo;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isSeen() {
        return seen;
    }

    public void setSeen(boolean seen) {
        this.seen = seen;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<FindNewsPicBean> getImages() {
        return images;
    }

    public void setImages(List<FindNewsPicBean> images) {
        this.images = images;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public String getTitle2() {
        return title2;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getSummaryInfo() {
        return summaryInfo;
    }

    public void setSummaryInfo(String summaryInfo) {
        this.summaryInfo = summaryInfo;
    }
}
