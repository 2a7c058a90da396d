package com.dravenix;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.dravenix.util.MtimeUtils;

/** The cinemas near by: those of the current city while the phone's location is looked up. */
public class NearCinemaListActivity extends CinemaListActivity {

    /** 126: no location was found. */
    Handler noLocationShowHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 126) {
                MtimeUtils.showShortToastMessage(NearCinemaListActivity.this, getString(R.string.no_location_found));
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentView = Constants.ViewClass.NearCinema;
    }

    @Override
    void doOperation() {
        super.doOperation();
        new LocationRefresher(this).refresh(10);
    }
}
