/*
 * Read-only record of a paid ticket, with getters only and no setters or constructor, so every
 * field is filled from outside the class's code. It nests an OrderMovieInfo and an OrderCinemaInfo
 * for the film and the cinema's features. Alongside these it keeps flat copies of the movie's id,
 * title and length and the cinema's id, name and addresses.
 */
package com.dravenix.beans;

/**
 * A paid seat ticket: its pick-up code, the phone it went to, the order, and the movie, cinema,
 * hall, seats and time (showtimeLong in ms since the epoch, movieLength in minutes).
 */
public class TicketDetailBean {
    private String orderId;
    private String subOrderId;
    private String electronicCode;
    private String mobile;
    private String changeInfo;
    private String movieId;
    private String movieTitle;
    /**
     * The length is an int of minutes and reads 0 when absent.
     */
    private int movieLength;
    private OrderMovieInfo movie;
    private String cinemaId;
    private String cname;
    private String cAddress;
    /**
     * The two address fields (cAddress and address) are kept separately. This class does not
     * choose between them or fall back from one to the other.
     */
    private String address;
    /**
     * Only one plain coordinate is held here, while the Baidu pair carries both latitude and
     * longitude. A full map point is therefore available only from the Baidu pair.
     */
    private double latitude;
    private double baiduLatitude;
    private double baiduLongitude;
    private OrderCinemaInfo cinemaFeature;
    private String hallName;
    private String sateName;
    private String versionDesc;
    private String language;
    /**
     * In ms since the epoch, so the end time is the show time plus movieLength × 60000. For
     * example, a 120-minute movie adds 7,200,000 ms.
     */
    private long showtimeLong;

    public String getOrderId() {
        return orderId;
    }

    public String getSubOrderId() {
        return subOrderId;
    }

    public String getElectronicCode() {
        return electronicCode;
    }

    public String getMobile() {
        return mobile;
    }

    public String getChangeInfo() {
        return changeInfo;
    }

    public String getMovieId() {
        return movieId;
    }

    public String getMovieTitle() {
        return movieTitle;
    }

    public int getMovieLength() {
        return movieLength;
    }

    public OrderMovieInfo getMovie() {
        return movie;
    }

    public String getCinemaId() {
        return cinemaId;
    }

    public String getCname() {
        return cname;
    }

    public String getcAddress() {
        return cAddress;
    }

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getBaiduLatitude() {
        return baiduLatitude;
    }

    public double getBaiduLongitude() {
        return baiduLongitude;
    }

    public OrderCinemaInfo getCinemaFeature() {
        return cinemaFeature;
    }

    public String getHallName() {
        return hallName;
    }

    /** The seats, as "5排6座 5排7座". */
    public String getSateName() {
        return sateName;
    }

    public String getVersionDesc() {
        return versionDesc;
    }

    public String getLanguage() {
        return language;
    }

    public long getShowtimeLong() {
        return showtimeLong;
    }
}
