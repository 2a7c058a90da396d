/*
 * Lists cinema names for the current location, optionally narrowed by the movie_id extra, and
 * serves as the base of the movie and nearby cinema screens. doOperation and changeLocationCinema
 * both run showCinemas, which puts the fetch in the Task's before() and fills the list in after()
 * from the field before() set.
 */
package com.dravenix;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dravenix.data.Cinema;
import com.dravenix.util.MtimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The cinemas of the current city (extra "movie_id" above 0: only those showing that movie), by
 * name; picking another city reloads them.
 */
public class CinemaListActivity extends AbstractMovieListActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_old_list);
        currentView = Constants.ViewClass.CinemaList;
        // from_view is optional; without it fromView is left unchanged.
        if (getIntent().getSerializableExtra("from_view") != null) {
            fromView = (Constants.ViewClass) getIntent().getSerializableExtra("from_view");
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        navTitleView.setText(R.string.cinema_list);
    }

    @Override
    void doOperation() {
        showCinemas();
    }

    @Override
    void changeLocationCinema() {
        showCinemas();
    }

    void showCinemas() {
        // A missing extra reads as 0 and is passed to getCinemas as is.
        final int movieId = getIntent().getIntExtra("movie_id", 0);
        final int locationId = currentLocation.getId();
        new Task() {
            List<Cinema> list;

            public void before() {
                list = rs.getCinemas(locationId, movieId);
            }

            public void after() {
                // A null list means the fetch failed and opens the error screen; an empty list
                // instead shows the no-movie notice.
                if (list == null) {
                    MtimeUtils.gotoErrorActivity(CinemaListActivity.this);
                    return;
                }
                List<String> names = new ArrayList<String>();
                for (Cinema cinema : list) {
                    names.add(cinema.getName());
                }
                // The notice text is set on every load but is visible only when no names came
                // back.
                emptyAlert.setText(R.string.no_movie_in_this_city);
                emptyAlert.setVisibility(names.isEmpty() ? View.VISIBLE : View.GONE);
                ((ListView) findViewById(R.id.lv_List)).setAdapter(
                        new ArrayAdapter<String>(CinemaListActivity.this, R.layout.item_city, names));
            }
        }.start();
    }
}
