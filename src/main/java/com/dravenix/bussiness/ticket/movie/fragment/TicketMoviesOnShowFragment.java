package com.dravenix.bussiness.ticket.movie.fragment;

import androidx.fragment.app.Fragment;

import com.dravenix.bussiness.home.recommend.bean.HomeRecommendHotShowingFilmBean;
import com.dravenix.mtmovie.widgets.TicketMoviesView;
import com.kotlin.android.mtime.ktx.LocationPrefs;

import java.util.List;

/**
 * The ticket tab's page of the movies playing in the chosen city (the movie side of the old ticket
 * page does the loading).
 */
public class TicketMoviesOnShowFragment extends Fragment {
    private final TicketMoviesView moviesView = new TicketMoviesView(null, null);

    public TicketMoviesOnShowFragment() {
        this("hot_movie");
    }

    TicketMoviesOnShowFragment(String movieType) {
        moviesView.setMovieType(movieType);
        moviesView.onInitVariable();
    }

    /** true when the list was not loaded for this city. */
    public boolean isCityChanged(String cityId) {
        return moviesView.needRequest(cityId);
    }

    public List<HomeRecommendHotShowingFilmBean> getMovieList() {
        return moviesView.getListMovieData();
    }

    /** Loads the list of the chosen city. */
    public void refreshData() {
        moviesView.setCityId(LocationPrefs.INSTANCE.getCityId());
        moviesView.onLoadData();
    }
}
