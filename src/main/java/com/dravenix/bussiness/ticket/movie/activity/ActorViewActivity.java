package com.dravenix.bussiness.ticket.movie.activity;

import android.os.Bundle;

import com.dravenix.util.Navigator;
import com.frame.activity.BaseActivity;

/**
 * A person's page under the credits list's name: hands the person (movie_person_id,
 * movie_person_name) on to the person page the navigator opens, and closes.
 */
public class ActorViewActivity extends BaseActivity {

    public String personId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        personId = getIntent().getStringExtra("movie_person_id");
        Navigator.toPersonDetail(this, null, personId, getIntent().getStringExtra("movie_person_name"));
        finish();
    }
}
