/*
 * Carries one movie row of a box office ranking page as parsed from the response. Rating and both
 * box office figures are kept as strings for display. RecommendBoxOfficeFragment reads the id and
 * name to open the movie, and passes isTicket on to the showtime page.
 */
package com.dravenix.bussiness.ticket.movie.boxoffice.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * One movie of a box office ranking.
 */
public class HomeBoxOfficeTabListDetailMovieBean extends MBaseBean {

    private long movieId;
    private int rankNum;
    private String posterUrl;
    private String name;
    private String nameEn;
    private String rating;
    private String weekBoxOffice;
    private String totalBoxOffice;
    private boolean isTicket;

    public long getMovieId() {
        return movieId;
    }

    public int getRankNum() {
        return rankNum;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public String getName() {
        return name;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getRating() {
        return rating;
    }

    public String getWeekBoxOffice() {
        return weekBoxOffice;
    }

    public String getTotalBoxOffice() {
        return totalBoxOffice;
    }

    public boolean isTicket() {
        return isTicket;
    }
}
