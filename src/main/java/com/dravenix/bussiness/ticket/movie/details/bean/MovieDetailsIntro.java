package com.dravenix.bussiness.ticket.movie.details.bean;

/**
 * Plot summary item of the details list.
 */
public class MovieDetailsIntro {
    public long movieId;
    public String name;
    public String story;
}
