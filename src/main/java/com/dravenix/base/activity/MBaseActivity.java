package com.dravenix.base.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dravenix.R;
import com.dravenix.base.views.MDataErrorView;

/**
 * Base of the live quiz pages: sets the page's layout, then reads the intent's extras, finds the
 * views, sets the listeners and loads the data, in that order. The page's title bar is its own
 * layout's. Over the page lies a state view: loading, the page itself (success), or a network
 * error whose tap calls the page's retry, onNetReload.
 */
public abstract class MBaseActivity extends AppCompatActivity {

    private MDataErrorView stateView;

    protected abstract int getLayoutId();

    protected void initBundleExtra(@Nullable Bundle bundle) {
    }

    protected void initViews() {
    }

    protected void initListeners() {
    }

    protected void initDatas() {
    }

    protected abstract void onNetReload(View v);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        LayoutInflater.from(this).inflate(getLayoutId(), root, true);
        stateView = new MDataErrorView(this, null);
        stateView.setEmptyTitle(getString(R.string.TX_ERROR_CODE_NETWORK_FAIL));
        stateView.setVisibility(View.GONE);
        stateView.setOnClickListener(this::onNetReload);
        root.addView(stateView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(root);
        initBundleExtra(getIntent().getExtras());
        initViews();
        initListeners();
        initDatas();
    }

    /** Whether the page shows the action bar's title. */
    protected void setTitleShow(boolean show) {
        if (getSupportActionBar() != null) {
            if (show) {
                getSupportActionBar().show();
            } else {
                getSupportActionBar().hide();
            }
        }
    }

    protected void showLoading() {
        stateView.setVisibility(View.VISIBLE);
        stateView.showLoading();
    }

    protected void showSuccess() {
        stateView.hideLoading();
        stateView.setVisibility(View.GONE);
    }

    protected void showError() {
        stateView.setVisibility(View.VISIBLE);
        stateView.showEmptyView();
    }
}
