package com.dravenix.mtmovie.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.frame.activity.BaseActivity;

/**
 * Base of the old main screen's tab pages. The page's view is made once per instance; once it
 * stands, the hooks run in this order, once: initCityAndListener, initViews, onPreLoad, loadData.
 */
public abstract class BaseFragment extends Fragment {
    /** The screen hosting the tab. */
    public BaseActivity activity;
    /** The statistics name of the page; a page sets it before super.onCreate. */
    public String pageName;
    private boolean initialized;
    private View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (BaseActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is made once per instance: when the tab comes back, the same (initialized) tree
        // is shown again, taken off its old parent first.
        if (rootView == null) {
            rootView = createContentView(inflater, container, savedInstanceState);
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!initialized) {
            initialized = true;
            initCityAndListener();
            initViews(savedInstanceState);
            onPreLoad();
            loadData();
        }
    }

    protected abstract View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /** Reads what the page needs (city and the like) and builds its listeners. */
    protected void initCityAndListener() {
    }

    protected void initViews(Bundle savedInstanceState) {
    }

    /** Runs after the views stand and before the first load. */
    protected void onPreLoad() {
    }

    protected void loadData() {
    }
}
