package com.dravenix.bussiness.ticket.movie.fragment;

import com.dravenix.bussiness.home.recommend.bean.HomeRecommendHotShowingFilmBean;

import java.util.List;

/**
 * The coming-movies list's note of the reminder last set or cancelled elsewhere (the movie page),
 * by movie id; null when there is none. As the ticket tab's page, the movies coming to the chosen city.
 */
public class TicketMoviesInComingFragment extends TicketMoviesOnShowFragment {
    public static String remindMovieId;
    public static String cancelRemindMovieId;

    public TicketMoviesInComingFragment() {
        super("incoming_movie");
    }

    public List<HomeRecommendHotShowingFilmBean> getRecommendList() {
        return getMovieList();
    }
}
