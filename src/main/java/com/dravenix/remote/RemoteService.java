package com.dravenix.remote;

import com.dravenix.data.Cinema;
import com.dravenix.data.Comment;
import com.dravenix.data.Locations;
import com.dravenix.data.Movie;
import com.dravenix.data.RatingResult;
import com.dravenix.data.Showtime;
import com.dravenix.data.SignInResult;

import java.util.List;
import java.util.Map;

/**
 * The old screens' data: each call asks and waits for the answer (call it off the UI thread).
 * A failed request gives null.
 */
public interface RemoteService {

    /** Provinces, each with its cities. */
    List<Locations> getChinaLocations();

    List<Movie> getComingMovies();

    /** "adsImage": the launch ad's picture address; "movies": the movies showing in the city. */
    Map<String, Object> getAdsImageAndLocationMovies(int locationId);

    /** The cinemas of the city; with a movie id above 0 only those showing it. */
    List<Cinema> getCinemas(int locationId, int movieId);

    Movie getMovieDetail(int movieId);

    List<Comment> getMovieComments(String movieId, String pageIndex);

    Showtime getShowtimeDetail(int showtimeId);

    /** A rating (score -1: "want to see") with its sub-scores and comment. */
    RatingResult getRatingMovie(int movieId, int ratingScore, int inpressRatingScore, int storyRatingScore,
                                int showRatingScore, int directorRatingScore, int screenRatingScore,
                                int musicRatingScore, String comment);

    SignInResult getSignInResult(String email, String password);
}
