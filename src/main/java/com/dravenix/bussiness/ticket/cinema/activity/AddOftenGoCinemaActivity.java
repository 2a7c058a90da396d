/*
 * Lets the user pick the cinemas they often go to, shown around their current position. The search
 * title bar and the CinemaFavoriteWidget are built only after a location fix arrives. Search
 * events from the title bar go to the widget. Confirming checks the often-go list kept by
 * AccountHelper and, if it has entries, hands off to BrowserUtils and closes the page. The stopped
 * flag set in onStop makes the next requestData refresh the widget once.
 */
package com.dravenix.bussiness.ticket.cinema.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dravenix.R;
import com.dravenix.base.location.LocationInfo;
import com.dravenix.base.location.OnLocationCallback;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.beans.CinemaOffenGoBean;
import com.dravenix.bussiness.location.LocationHelper;
import com.dravenix.bussiness.ticket.cinema.widget.CinemaFavoriteWidget;
import com.dravenix.frame.BaseActivity;
import com.dravenix.util.AccountHelper;
import com.dravenix.util.BrowserUtils;
import com.dravenix.widgets.BaseTitleView;
import com.dravenix.widgets.TitleOfSearchView;

import java.util.List;

/**
 * 添加常去影院
 *
 */
public class AddOftenGoCinemaActivity extends BaseActivity {

    private TitleOfSearchView searchTitleView;
    private CinemaFavoriteWidget favoriteWidget;
    /**
     * Set true in onStop and cleared by every requestData call, so the widget is refreshed only
     * when the page comes back after being stopped.
     */
    private boolean stopped;

    @Override
    protected void initCallbacks() {
    }

    @Override
    protected void initVariables() {
        stopped = false;
        pageLabel = "addFavoriteCinema";
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.set_cinemas_favorite);

        // All views are wired inside this callback. If the location is null, the title and widget
        // are never created and both fields stay null, which is why requestData and hideKeyboard
        // check for null.
        LocationHelper.requestLocation(getApplicationContext(), new OnLocationCallback() {
            @Override
            public void onLocationSuccess(LocationInfo info) {
                if (info == null) {
                    return;
                }
                setupViews(info);
            }
        });
    }

    private void setupViews(LocationInfo info) {
        View titleView = findViewById(R.id.set_favorite_title);
        searchTitleView = new TitleOfSearchView(this, titleView, BaseTitleView.StructType.TYPE_SEARCH_SHOW_TITLE_ONLY, new BaseTitleView.ITitleViewLActListener() {
            @Override
            public void onEvent(BaseTitleView.ActionType eventType, String value) {
                // Back and search actions switch the title back to normal mode and reset the
                // widget's search first. The value is then passed to search for every event type,
                // not only these two.
                if (BaseTitleView.ActionType.TYPE_BACK == eventType || BaseTitleView.ActionType.TYPE_SEARCH == eventType) {
                    searchTitleView.changeType(BaseTitleView.StructType.TYPE_NORMAL_SHOW_TITLE_ONLY);
                    favoriteWidget.resetSearch();
                }
                favoriteWidget.search(value);
            }
        });
        searchTitleView.setTitle("设置常去影院");
        searchTitleView.setSearchTitleChanged(true);
        searchTitleView.setEditHint(getResources().getString(R.string.str_title_search_hint_cinemacontent));

        View contentView = findViewById(R.id.set_favorite_view);
        favoriteWidget = new CinemaFavoriteWidget(this, contentView, false);
        favoriteWidget.initViews();
        favoriteWidget.setLocation(info);
        favoriteWidget.initEvents();
        favoriteWidget.loadCinemas();
        favoriteWidget.setOnConfirmListener(new CinemaFavoriteWidget.OnConfirmListener() {
            @Override
            public void onConfirm() {
                // The check reads the list held by AccountHelper, not anything returned by the
                // widget. A null or empty list keeps the page open and shows a toast.
                List<CinemaOffenGoBean> selectedCinemas = AccountHelper.getInstance().getOftenGoCinemas();
                if (selectedCinemas == null || selectedCinemas.size() < 1) {
                    MToastUtils.showShortToast("请选择常去影院");
                } else {
                    BrowserUtils.handleOftenGoSaved(AddOftenGoCinemaActivity.this);
                    AddOftenGoCinemaActivity.this.finish();
                }
            }
        });
    }

    @Override
    protected void requestData() {
        // On the first call stopped is still false, so no refresh happens and the widget's own
        // loadCinemas does the initial load.
        if (stopped && favoriteWidget != null) {
            favoriteWidget.refresh();
        }
        stopped = false;
    }

    @Override
    protected void onStop() {
        stopped = true;
        super.onStop();
    }

    @Override
    protected void unloadData() {
    }

    @Override
    protected void releaseResources() {
    }

    /**
     * Does nothing until the search title exists. Otherwise it hides the soft keyboard for the
     * window of the focused view, if there is one, and clears the title's focus.
     */
    public void hideKeyboard() {
        if (searchTitleView != null) {
            InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            View focus = getCurrentFocus();
            if (focus != null) {
                imm.hideSoftInputFromWindow(focus.getApplicationWindowToken(), 0);
            }
            searchTitleView.clearFoucus();
        }
    }
}
