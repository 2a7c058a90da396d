package com.dravenix.beans;

import com.dravenix.bussiness.ticket.cinema.bean.ShowtimeJsonBean;

import java.util.List;

/**
 * A cinema showing a movie on the chosen day: its id (cid), name (cn), address, the count of
 * showtimes left (sC), the lowest price in yuan, the "often gone" mark (showLeft) and its showtimes.
 */
public class MovieShowTimeCinemaBean {
    private long cid;
    private String cn;
    private String address;
    private int sC;
    private double minPrice;
    private String showLeft;
    private List<ShowtimeJsonBean> movieTimeChildBeans;
    private boolean isTicket;
    private int districtId;
    private double latitude;
    private double longitude;
    private double baiduLatitude;
    private double baiduLongitude;
    private V2_ShowTimeCinemaFeature feature;
    private List<CouponActivityItem> couponActivityList;
    private List<String> recentDates;
    /** Set by the showtime screen: whether the user often goes there, and the row it shows in. */
    private transient boolean favorited;
    private transient int position;

    public long getCid() {
        return cid;
    }

    public String getCn() {
        return cn;
    }

    public String getAddress() {
        return address;
    }

    public int getSC() {
        return sC;
    }

    public double getMinPrice() {
        return minPrice;
    }

    public String getShowLeft() {
        return showLeft;
    }

    public List<ShowtimeJsonBean> getMovieTimeChildBeans() {
        return movieTimeChildBeans;
    }

    public boolean getIsTicket() {
        return isTicket;
    }

    public int getDistrictId() {
        return districtId;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getBaiduLatitude() {
        return baiduLatitude;
    }

    public double getBaiduLongitude() {
        return baiduLongitude;
    }

    public V2_ShowTimeCinemaFeature getFeature() {
        return feature;
    }

    public List<CouponActivityItem> getCouponActivityList() {
        return couponActivityList;
    }

    public boolean getFavorited() {
        return favorited;
    }

    public void setFavorited(boolean favorited) {
        this.favorited = favorited;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public List<String> getRecentDates() {
        return recentDates;
    }
}
