package com.dravenix.bussiness.search.bean;

/**
 * A movie in the search results: id, names (and other Chinese titles), poster, year, kind, rating,
 * release places, status (1 showing, 2 coming, 0 none) and time, whether it sells tickets and
 * whether the result is filtered.
 */
public class MovieResultBean {
    private long movieId;
    private String name;
    private String nameEn;
    private String img;
    private String year;
    private String movieType;
    private boolean isFilter;
    private String locationName;
    private String rLocation;
    private String rating;
    private java.util.List<String> titleOthersCn;
    private int releaseStatus;
    private String realTime;
    private boolean isTicket;

    public long getMovieId() {
        return movieId;
    }

    public String getName() {
        return name;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getImg() {
        return img;
    }

    public String getYear() {
        return year;
    }

    public String getMovieType() {
        return movieType;
    }

    public boolean isFilter() {
        return isFilter;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getRLocation() {
        return rLocation;
    }

    public String getRating() {
        return rating;
    }

    public java.util.List<String> getTitleOthersCn() {
        return titleOthersCn;
    }

    public int getReleaseStatus() {
        return releaseStatus;
    }

    public String getRealTime() {
        return realTime;
    }

    public boolean getIsTicket() {
        return isTicket;
    }
}
