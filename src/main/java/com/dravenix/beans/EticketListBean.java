/*
 * Holds one e-ticket offer: its id and two kind numbers, name, price and discount, start and end
 * times, three announce lines plus a fixed one, a time text and an image path. Every field is set
 * and read through plain accessors with no checks, so numbers read 0 and strings null until set.
 */
package com.dravenix.beans;

/** A bean of the old movie screens, with the members their callers read. */
public class EticketListBean {
    /**
     * ecType and type are two separate ints; the class neither relates them nor checks their
     * values.
     */
    private int ecType;
    private String fixedAnnounce;
    private int id;
    private String name;
    private int type;
    /**
     * discount is a double and price an int, and nothing here applies one to the other; a caller
     * that shows a discounted price works it out itself.
     */
    private double discount;
    private long endTime;
    private long startTime;
    /**
     * The three announce lines are separate fields, not a list, so each is set and read on its
     * own.
     */
    private String announce1;
    private String announce2;
    private String announce3;
    /**
     * timeData is a string held apart from startTime and endTime; setting the times does not
     * update it.
     */
    private String timeData;
    private String imagePath;
    private int price;

    public int getEcType() {
        return ecType;
    }

    public void setEcType(int ecType) {
        this.ecType = ecType;
    }

    public String getFixedAnnounce() {
        return fixedAnnounce;
    }

    public void setFixedAnnounce(String fixedAnnounce) {
        this.fixedAnnounce = fixedAnnounce;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getAnnounce1() {
        return announce1;
    }

    public void setAnnounce1(String announce1) {
        this.announce1 = announce1;
    }

    public String getAnnounce2() {
        return announce2;
    }

    public void setAnnounce2(String announce2) {
        this.announce2 = announce2;
    }

    public String getAnnounce3() {
        return announce3;
    }

    public void setAnnounce3(String announce3) {
        this.announce3 = announce3;
    }

    public String getTimeData() {
        return timeData;
    }

    public void setTimeData(String timeData) {
        this.timeData = timeData;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
