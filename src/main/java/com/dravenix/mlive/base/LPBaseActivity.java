/*
 * Base screen that fixes the set-up order: layout, then intent extras, views, listeners and data,
 * and finally optional EventBus registration, which onDestroy undoes. Subclasses fill in the five
 * steps, and helpers cast found views and swap fragments in a container.
 */
package com.dravenix.mlive.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

/**
 * 直播模块页面的基类：设布局后依次 读参数 -> 找控件 -> 设监听 -> 取数据
 */
public abstract class LPBaseActivity extends AppCompatActivity {

    /** 打开本页的页面（统计里的来源） */
    protected String mLastPageRefer;

    protected abstract int getLayoutId();

    protected abstract void initBundleExtra();

    protected abstract void findViewById();

    protected abstract void initListeners();

    protected abstract void initData(Bundle savedInstanceState);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, so the views exist when the subclass looks them up in
        // findViewById().
        setContentView(getLayoutId());
        initBundleExtra();
        findViewById();
        initListeners();
        initData(savedInstanceState);
        // Registration comes after initData, so subscriber methods cannot run before views and
        // data are set. The isRegistered check avoids registering twice, which EventBus rejects
        // with an exception.
        if (isStartEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @SuppressWarnings("unchecked")
    protected <T extends android.view.View> T findView(int id) {
        return (T) findViewById(id);
    }

    /** 在容器 containerId 中换上页面片段 */
    protected void replaceFragment(int containerId, Fragment fragment) {
        // commitAllowingStateLoss lets the swap go through even after onSaveInstanceState; the
        // change is then lost if the saved state is restored.
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }

    /** 把页面片段从本页移除 */
    protected void removeFragment(Fragment fragment) {
        // A null fragment or one not added to this page is ignored, so a repeat remove does
        // nothing.
        if (fragment != null && fragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }

    /** Whether the page takes events from the EventBus while it exists. */
    protected boolean isStartEventBus() {
        return false;
    }

    @Override
    protected void onDestroy() {
        // Unregisters whether or not isStartEventBus returned true, so a subclass that registered
        // itself is cleaned up too.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
