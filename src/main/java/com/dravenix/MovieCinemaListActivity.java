package com.dravenix;

/** The cinemas of the current city showing one movie (extras "movie_id", "movie_name"). */
public class MovieCinemaListActivity extends CinemaListActivity {

    @Override
    protected void onStart() {
        super.onStart();
        navTitleView.setText(getIntent().getStringExtra("movie_name"));
    }
}
