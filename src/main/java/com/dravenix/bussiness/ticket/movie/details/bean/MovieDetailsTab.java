package com.dravenix.bussiness.ticket.movie.details.bean;

/**
 * A tab of the details page: the range of list positions it covers and its title.
 */
public class MovieDetailsTab {
    public int startPos;
    public int endPos;
    public int titleResid;
    public String secRegion;
    public String subTitle;
}
