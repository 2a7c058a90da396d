package com.dravenix.beans;

/** What a pop-up ad leads to: the movie or cinema and the showtime date of its page. */
public class AdInfoParameters {
    private String movieId;
    private String cinemaId;
    private String showtimeDate;

    public String getMovieId() {
        return movieId;
    }

    public String getCinemaId() {
        return cinemaId;
    }

    public String getShowtimeDate() {
        return showtimeDate;
    }
}
