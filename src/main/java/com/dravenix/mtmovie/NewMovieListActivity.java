/*
 * Movie list screen. It sets up a search-style title with a fixed title string, a search icon and
 * no scan entry, then hands the body view to a TicketMoviesView that does the real work. The
 * activity's init-event and load-data steps just forward to that view. The city id is passed to
 * the view once, when the view is created.
 */
package com.dravenix.mtmovie;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.frame.activity.BaseActivity;
import com.frame.activity.FrameApplication;
import com.dravenix.R;
import com.dravenix.mtmovie.widgets.BaseTitleView;
import com.dravenix.mtmovie.widgets.TicketMoviesView;
import com.dravenix.mtmovie.widgets.TitleOfSearchView;

/**
 * 影片列表
 */
public class NewMovieListActivity extends BaseActivity{
    private TitleOfSearchView searchTitleView;
    private TicketMoviesView ticketMoviesView;
    private String cityId;

    @Override
    protected void onInitView(Bundle bundle) {
        setContentView(R.layout.movies_list);
        View titleView = findViewById(R.id.search_title);
        searchTitleView = new TitleOfSearchView(this, titleView, BaseTitleView.StructType.TYPE_SEARCH_SHOW_TITLE_ONLY, null);
        String title = getResources().getString(R.string.text_telecine);
        searchTitleView.setTitle(title);
        searchTitleView.showSearchIconButton(true);
        searchTitleView.setSearchTitleChanged(false);
        searchTitleView.removeScan();
        View body = findViewById(R.id.movie_view);
        ticketMoviesView = new TicketMoviesView(this, body);
        // Passes whatever cityId holds at this moment. The field is filled in onInitVariable, so
        // the value here depends on that method having already run.
        ticketMoviesView.setCityId(cityId);
        ticketMoviesView.onInitVariable();
    }

    @Override
    protected void onInitVariable() {
        // Prefers the stored loc_city_id. Only when that value is empty does it switch to
        // locationCityId, and only if locationCityId is not null; otherwise it keeps the stored
        // value.
        cityId = FrameApplication.getInstance().getPrefs().getString("loc_city_id");
        if(TextUtils.isEmpty(cityId)) {
            if(FrameApplication.getInstance().locationCityId == null) {
                cityId = FrameApplication.getInstance().getPrefs().getString("loc_city_id");
            }else{
                cityId = FrameApplication.getInstance().locationCityId;
            }
        }
    }

    @Override
    protected void onInitEvent() {
        ticketMoviesView.onInitEvent();
    }

    @Override
    protected void onLoadData() {
        ticketMoviesView.onLoadData();
    }

    @Override
    protected void onPostLoad() {

    }

    @Override
    protected void onRelease() {

    }
}
