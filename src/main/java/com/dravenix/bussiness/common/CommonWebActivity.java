package com.dravenix.bussiness.common;

import android.app.Activity;
import android.os.Bundle;

import com.dravenix.util.Navigator;

/**
 * The common web page: hands its LOAD_URL on to the app's H5 browser and closes.
 */
public class CommonWebActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Navigator.openCommonWeb(this, getIntent().getStringExtra("LOAD_URL"), "h5", null,
                true, true, true, false, null);
        finish();
    }
}
