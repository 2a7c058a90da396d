package com.dravenix.bussiness.ticket.movie.fragment;

/**
 * The coming-movies list's note of the reminder last set or cancelled elsewhere (the movie page),
 * by movie id; null when there is none.
 */
public class TicketMoviesInComingFragment {
    public static String remindMovieId;
    public static String cancelRemindMovieId;
}
