package com.dravenix.remote;

import android.app.Activity;

import com.dravenix.data.Cinema;
import com.dravenix.data.Comment;
import com.dravenix.data.Locations;
import com.dravenix.data.Movie;
import com.dravenix.data.RatingResult;
import com.dravenix.data.Showtime;
import com.dravenix.data.SignInResult;
import com.dravenix.util.MockDataFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Constants.MOCK_DATA: the sample coming movies of MockDataFactory; nothing else is known. */
public class MockDataRemoteService implements RemoteService {

    public MockDataRemoteService(Activity activity) {
    }

    public List<Locations> getChinaLocations() {
        // An empty list rather than null, so list screens render an empty list instead of an
        // error.
        return new ArrayList<Locations>();
    }

    public List<Movie> getComingMovies() {
        // The one call with sample content, taken from MockDataFactory.
        return MockDataFactory.getComingMovies();
    }

    public Map<String, Object> getAdsImageAndLocationMovies(int locationId) {
        // Empty map: looking up "adsImage" or "movies" gives null, just like a failed request.
        return new HashMap<String, Object>();
    }

    public List<Cinema> getCinemas(int locationId, int movieId) {
        return new ArrayList<Cinema>();
    }

    public Movie getMovieDetail(int movieId) {
        // Null is also what a failed request gives, so detail screens take their error path.
        return null;
    }

    public List<Comment> getMovieComments(String movieId, String pageIndex) {
        return new ArrayList<Comment>();
    }

    public Showtime getShowtimeDetail(int showtimeId) {
        return null;
    }

    public RatingResult getRatingMovie(int movieId, int ratingScore, int inpressRatingScore, int storyRatingScore,
                                       int showRatingScore, int directorRatingScore, int screenRatingScore,
                                       int musicRatingScore, String comment) {
        // No rating is recorded or echoed back.
        return null;
    }

    public SignInResult getSignInResult(String email, String password) {
        // Sign-in always fails here, so a screen that needs a login stays signed out.
        return null;
    }
}
