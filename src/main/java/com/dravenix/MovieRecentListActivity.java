/*
 * Fetches the current location's movies and lists their names; tapping a row opens
 * MovieCinemaListActivity with that movie's id and name. doOperation loads through a Task: the
 * fetch goes in before(), and after() shows the list or opens the error screen.
 * changeLocationCinema is empty, so a city change does not reload this list.
 */
package com.dravenix;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dravenix.data.Movie;
import com.dravenix.util.MtimeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The movies showing in the current city, by name; a movie opens the cinemas showing it. */
public class MovieRecentListActivity extends AbstractMovieListActivity {

    /** Posters by address, looked up by the other old screens before they load one. */
    public static Map<String, Drawable> map = new HashMap<String, Drawable>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_old_list);
        currentView = Constants.ViewClass.MovieRecentList;
    }

    @Override
    protected void onStart() {
        super.onStart();
        navTitleView.setText(R.string.movie_recent);
    }

    @Override
    void doOperation() {
        final int locationId = currentLocation.getId();
        new Task() {
            List<Movie> list;

            // The service returns an untyped map with the movies under the "movies" key, hence the
            // unchecked cast.
            @SuppressWarnings("unchecked")
            public void before() {
                list = (List<Movie>) rs.getAdsImageAndLocationMovies(locationId).get("movies");
            }

            public void after() {
                // A missing or null "movies" entry lands here and opens the error screen.
                if (list == null) {
                    MtimeUtils.gotoErrorActivity(MovieRecentListActivity.this);
                    return;
                }
                showMovies(list);
            }
        }.start();
    }

    private void showMovies(final List<Movie> list) {
        List<String> names = new ArrayList<String>();
        for (Movie movie : list) {
            names.add(movie.getName());
        }
        ListView lv = (ListView) findViewById(R.id.lv_List);
        lv.setAdapter(new ArrayAdapter<String>(this, R.layout.item_city, names));
        // Adapter rows follow list order, so position indexes list directly: tapping the third
        // name sends list.get(2)'s id and name.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(MovieRecentListActivity.this, MovieCinemaListActivity.class);
                i.putExtra("movie_id", list.get(position).getId());
                i.putExtra("movie_name", list.get(position).getName());
                startActivity(i);
            }
        });
    }

    /**
     * Left empty: a location change does not reload this screen's movies.
     */
    @Override
    void changeLocationCinema() {
    }
}
