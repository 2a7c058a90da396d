/*
 * Implements the data calls as blocking HTTP requests made with Apache HttpClient on the calling
 * thread. GETs carry their arguments in the query string, and POSTs send them as a UTF-8 form.
 * send gives each request a new client whose cookie store is filled from the session cookies kept
 * by BaseRequest. After a 200 answer it writes every cookie back and parses the body with Gson
 * into the requested type. A failed build, a non-200 status, an exception or unparsable JSON all
 * give null, except getAdsImageAndLocationMovies, which returns an empty map.
 */
package com.dravenix.remote;

import android.app.Activity;

import com.dravenix.data.Cinema;
import com.dravenix.data.Comment;
import com.dravenix.data.Locations;
import com.dravenix.data.Movie;
import com.dravenix.data.RatingResult;
import com.dravenix.data.Showtime;
import com.dravenix.data.SignInResult;
import com.dravenix.network.ApiUrls;
import com.dravenix.util.HttpRequestUtil;
import com.frame.net.BaseRequest;
import com.frame.net.SerializableCookie;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The old screens' data from the back end: each call an HTTP request on the app's API address
 * (as the frame layer's requests: the kept session cookies go along, new ones are kept), its JSON
 * answer read into the data beans.
 */
public class HttpDataRemoteService implements RemoteService {

    /**
     * Relative paths; get and post turn them into full URLs with HttpRequestUtil.resolve.
     */
    static final String CHINA_LOCATIONS = "/Showtime/ChinaLocations.api";
    static final String COMING_MOVIES = "/Showtime/ComingMovies.api";
    static final String LOCATION_MOVIES = "/Showtime/LocationMovies.api";
    static final String LOCATION_CINEMAS = "/Showtime/LocationCinemas.api";
    static final String MOVIE_DETAIL = "/Showtime/MovieDetail.api";
    static final String MOVIE_COMMENTS = "/Showtime/MovieComments.api";
    static final String SHOWTIME_DETAIL = "/Showtime/ShowtimeDetail.api";

    /**
     * One shared instance; Gson is thread-safe, so concurrent calls can use it.
     */
    private static final Gson GSON = new Gson();

    public HttpDataRemoteService(Activity activity) {
    }

    public List<Locations> getChinaLocations() {
        // The anonymous TypeToken subclass keeps the element type, so Gson builds Locations
        // objects rather than maps.
        return get(CHINA_LOCATIONS, new TypeToken<List<Locations>>() { }.getType());
    }

    public List<Movie> getComingMovies() {
        return get(COMING_MOVIES, new TypeToken<List<Movie>>() { }.getType());
    }

    public Map<String, Object> getAdsImageAndLocationMovies(int locationId) {
        // Only int values are appended, so the query string needs no escaping.
        LocationMovies answer = get(LOCATION_MOVIES + "?locationId=" + locationId, LocationMovies.class);
        Map<String, Object> map = new HashMap<String, Object>();
        // A failed request leaves the map empty, so callers get null for both keys rather than a
        // null map.
        if (answer != null) {
            map.put("adsImage", answer.adsImage);
            map.put("movies", answer.movies);
        }
        return map;
    }

    public List<Cinema> getCinemas(int locationId, int movieId) {
        return get(LOCATION_CINEMAS + "?locationId=" + locationId + "&movieId=" + movieId,
                new TypeToken<List<Cinema>>() { }.getType());
    }

    public Movie getMovieDetail(int movieId) {
        return get(MOVIE_DETAIL + "?movieId=" + movieId, Movie.class);
    }

    public List<Comment> getMovieComments(String movieId, String pageIndex) {
        return get(MOVIE_COMMENTS + "?movieId=" + movieId + "&pageIndex=" + pageIndex,
                new TypeToken<List<Comment>>() { }.getType());
    }

    public Showtime getShowtimeDetail(int showtimeId) {
        return get(SHOWTIME_DETAIL + "?showtimeId=" + showtimeId, Showtime.class);
    }

    public RatingResult getRatingMovie(int movieId, int ratingScore, int inpressRatingScore, int storyRatingScore,
                                       int showRatingScore, int directorRatingScore, int screenRatingScore,
                                       int musicRatingScore, String comment) {
        // Each value follows its short form name in the order the server reads them, for example
        // "r" for the overall score and "c" for the comment.
        return post(ApiUrls.MOVIE_RATING, RatingResult.class, "movieId", movieId, "r", ratingScore,
                "ir", inpressRatingScore, "str", storyRatingScore, "shr", showRatingScore,
                "dr", directorRatingScore, "pr", screenRatingScore, "mr", musicRatingScore, "c", comment);
    }

    public SignInResult getSignInResult(String email, String password) {
        return post(ApiUrls.LOGIN_URL, SignInResult.class, "email", email, "password", password);
    }

    /**
     * Shape of the location-movies answer, filled by Gson through field names matching the JSON
     * keys.
     */
    private static class LocationMovies {
        String adsImage;
        List<Movie> movies;
    }

    private <T> T get(String path, Type type) {
        return send(new HttpGet(HttpRequestUtil.resolve(path)), type);
    }

    /** fields: name, value, name, value ... sent as a form. */
    private <T> T post(String path, Type type, Object... fields) {
        HttpPost request = new HttpPost(HttpRequestUtil.resolve(path));
        List<NameValuePair> form = new ArrayList<NameValuePair>();
        // Walks the pairs two at a time. ("email", e, "password", p) becomes the two fields
        // email=e and password=p, with ints turned into decimal text.
        for (int i = 0; i < fields.length; i += 2) {
            form.add(new BasicNameValuePair(String.valueOf(fields[i]), String.valueOf(fields[i + 1])));
        }
        try {
            request.setEntity(new UrlEncodedFormEntity(form, "UTF-8"));
        } catch (Exception e) {
            // The request is not sent when the form cannot be encoded.
            return null;
        }
        return send(request, type);
    }

    private <T> T send(HttpUriRequest request, Type type) {
        // A new client per call. The finally block shuts down its connection manager, so no
        // connections outlive the call.
        DefaultHttpClient client = new DefaultHttpClient();
        BasicCookieStore cookies = new BasicCookieStore();
        // Seeding the store with the kept cookies sends the current session with this request.
        cookies.addCookies(BaseRequest.getCookieList().toArray(new Cookie[0]));
        client.setCookieStore(cookies);
        try {
            HttpResponse response = client.execute(request);
            if (response.getStatusLine().getStatusCode() != 200) {
                // A non-200 answer returns before the cookie store is saved, so the kept session
                // stays unchanged.
                return null;
            }
            String body = EntityUtils.toString(response.getEntity(), "UTF-8");
            List<SerializableCookie> kept = new ArrayList<SerializableCookie>();
            // The store now holds the sent cookies plus any set by this answer, and the whole list
            // replaces the kept one.
            for (Cookie cookie : client.getCookieStore().getCookies()) {
                kept.add(new SerializableCookie(cookie));
            }
            BaseRequest.setCookieList(kept);
            // Gson gives null for an empty body. A body that does not match the type throws, and
            // the exception is caught below as null.
            return GSON.fromJson(body, type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            client.getConnectionManager().shutdown();
        }
    }
}
