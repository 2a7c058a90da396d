/*
 * onCreateView wraps the layout the parent builds in a FrameLayout and lays a full-size
 * MDataErrorView over it, hidden at first; the show methods switch that overlay between loading,
 * empty and error, and showSuccess hides it. stateView exists only after onCreateView, so the show
 * methods must not be called before the view is created.
 */
package com.dravenix.rankgame.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravenix.R;
import com.dravenix.base.views.MDataErrorView;

import com.dravenix.mlive.base.LPBaseFragment;

/**
 * 排位赛页面片段的基类：子类给出布局，按 找控件 -> 设监听 -> 取数据 的顺序初始化
 * （同直播模块的 LPBaseFragment）；页面上盖一层状态：加载中、空、网络出错（点一下重试，交给 onNetReload）
 */
public abstract class GBaseFragment extends LPBaseFragment {

    @Override
    protected void initData() {
        // Forwards to initDatas, an empty hook that subclasses override to load data.
        initDatas();
    }

    protected void initDatas() {
    }

    protected abstract void onNetReload(View v);

    private MDataErrorView stateView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.addView(super.onCreateView(inflater, root, savedInstanceState));
        stateView = new MDataErrorView(inflater.getContext(), null);
        stateView.setVisibility(View.GONE);
        // The listener is on the whole overlay, so a tap calls onNetReload in any visible state,
        // including loading and empty.
        stateView.setOnClickListener(this::onNetReload);
        // Added after the content so it draws on top and takes taps meant for the content while
        // visible.
        root.addView(stateView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    protected void showLoading() {
        stateView.setVisibility(View.VISIBLE);
        stateView.showLoading();
    }

    protected void showSuccess() {
        stateView.hideLoading();
        stateView.setVisibility(View.GONE);
    }

    protected void showEmpty() {
        stateView.setEmptyTitle(getString(R.string.g_rank_list_empty));
        stateView.setVisibility(View.VISIBLE);
        stateView.showEmptyView();
    }

    protected void showError() {
        stateView.setEmptyTitle(getString(R.string.TX_ERROR_CODE_NETWORK_FAIL));
        stateView.setVisibility(View.VISIBLE);
        stateView.showEmptyView();
    }
}
