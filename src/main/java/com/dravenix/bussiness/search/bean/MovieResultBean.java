package com.dravenix.bussiness.search.bean;

/**
 * A movie in the search results: id, names, poster, year, kind, release places and whether the
 * result is filtered.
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
}
