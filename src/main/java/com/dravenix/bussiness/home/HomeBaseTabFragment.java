/*
 * Abstract base for the home-page tab fragments that turns visibility-hint changes into onVisible
 * and onInvisible calls and keeps the result in userVisible. onVisible calls loadData, so a
 * subclass's load runs again each time its tab becomes visible. The remaining hooks are empty
 * defaults for subclasses to override.
 */
package com.dravenix.bussiness.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravenix.bussiness.BaseFragment;

/**
 * 首页模块fragment的父类
 */
public abstract class HomeBaseTabFragment extends BaseFragment {
    protected boolean userVisible;//是否在前台展示
    protected boolean dataLoaded;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The state is read back from getUserVisibleHint after super has stored it, and the flag
        // is set before the hook runs, so onVisible and onInvisible already see the updated
        // userVisible.
        if (getUserVisibleHint()) {
            userVisible = true;
            onVisible();
        } else {
            userVisible = false;
            onInvisible();
        }
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    protected void initVariables(Bundle savedInstanceState) {

    }

    protected void onVisible() {
        // Runs on every switch to visible, not only the first; a subclass that wants a single load
        // has to check a flag of its own here, such as dataLoaded.
        loadData();
    }

    protected void onInvisible() {

    }

    protected void initViews() {

    }

    @Override
    protected void initListeners() {

    }

    protected void requestData() {

    }

    /**
     * fragment展示、隐藏状态改变 回调
     *
     * @param visible true,fragment展示     false,fragment不展示
     */
    public abstract void onUserVisibilityChanged(boolean visible);

    /**
     * 加载数据
     */
    protected abstract void loadData();
}
