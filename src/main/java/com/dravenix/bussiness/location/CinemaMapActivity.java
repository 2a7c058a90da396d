package com.dravenix.bussiness.location;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravenix.databinding.ActivityMapCinemaBinding;
import com.dravenix.frame.BaseActivity;
import com.kotlin.android.widget.databinding.MapInfoWindowBinding;

/**
 * Cinema map (MainProvider.openCinemaNavigation): the map with the cinema's info window, its name
 * and address; the page title comes from the caller.
 */
@Route(path = "/main/CinemaMapActivity")
public class CinemaMapActivity extends BaseActivity {

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        ActivityMapCinemaBinding binding = ActivityMapCinemaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(getIntent().getStringExtra("title"));
        MapInfoWindowBinding info = MapInfoWindowBinding.inflate(getLayoutInflater(), binding.map, true);
        info.mapTitle.setText(getIntent().getStringExtra("cinema_name"));
        info.mapAddress.setText(getIntent().getStringExtra("cinema_address"));
    }
}
