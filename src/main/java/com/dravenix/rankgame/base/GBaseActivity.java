/*
 * onCreate lets the parent build the page first, then applies light or dark status bar mode from
 * isStatusBarLight and turns on the up arrow when an action bar exists. Selecting that arrow is
 * routed to onLeftClick, so subclasses change back behaviour in one place.
 */
package com.dravenix.rankgame.base;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravenix.base.activity.MBaseActivity;
import com.dravenix.base.utils.StatusBarHelper;

/**
 * 排位赛页面的基类：按页面要的亮/暗设状态栏；标题栏的返回交给 onLeftClick；统计带上本页的
 * 页面 id 与来源 referId。
 */
public abstract class GBaseActivity extends MBaseActivity {

    /** 本页在统计中的名字 */
    protected String mStatisticPageId = getClass().getSimpleName();
    /** 本页的来源（统计） */
    protected String referId;
    /** 打开本页的页面（统计） */
    protected String pageId;

    /** Whether the page wants a light status bar (dark icons). */
    protected boolean isStatusBarLight() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isStatusBarLight()) {
            StatusBarHelper.setStatusBarLightMode(this);
        } else {
            StatusBarHelper.setStatusBarDarkMode(this);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // No view is passed from here, so overrides of onLeftClick must accept null.
            onLeftClick(null);
            // Returning true marks the item handled, so the parent's handling is skipped.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** The title bar's back button. */
    public void onLeftClick(View v) {
        finish();
    }
}
