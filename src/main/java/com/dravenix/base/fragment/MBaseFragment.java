package com.dravenix.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dravenix.R;
import com.dravenix.base.views.MDataErrorView;

/**
 * Base of the live quiz page fragments: inflates the layout, finds the views, then sets the
 * listeners and loads the data. Over the page lies a state view: loading, the page itself
 * (success), or a network error whose tap calls the page's retry, onNetReload.
 */
public abstract class MBaseFragment extends Fragment {

    private MDataErrorView stateView;

    protected abstract int getLayoutId();

    protected void initView(View view, Bundle savedInstanceState) {
    }

    protected void initListener() {
    }

    protected void initDatas() {
    }

    protected abstract void onNetReload(View v);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.addView(view);
        stateView = new MDataErrorView(inflater.getContext(), null);
        stateView.setEmptyTitle(getString(R.string.TX_ERROR_CODE_NETWORK_FAIL));
        stateView.setVisibility(View.GONE);
        stateView.setOnClickListener(this::onNetReload);
        root.addView(stateView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        initView(view, savedInstanceState);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListener();
        initDatas();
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
