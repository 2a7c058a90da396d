package com.dravenix.bussiness.ticket.movie.activity;

import android.app.Activity;
import android.os.Bundle;

import com.dravenix.util.Navigator;

/**
 * A person's page under the credits list's name: hands the person (movie_person_id,
 * movie_person_name) on to the person page the navigator opens, and closes.
 */
public class ActorViewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Navigator.toPersonDetail(this, null, getIntent().getStringExtra("movie_person_id"),
                getIntent().getStringExtra("movie_person_name"));
        finish();
    }
}
