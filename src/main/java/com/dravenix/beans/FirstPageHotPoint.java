package com.dravenix.beans;

/** One hot news point of the old home page: type 1 shows its images, others its one picture (img); publishTime in seconds. */
public class FirstPageHotPoint {
    private int id;
    private int type;
    private String title;
    private String desc;
    private String img;
    private double publishTime;
    private java.util.List<FirstPageImage> images;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getImg() {
        return img;
    }

    public double getPublishTime() {
        return publishTime;
    }

    public java.util.List<FirstPageImage> getImages() {
        return images;
    }
}
