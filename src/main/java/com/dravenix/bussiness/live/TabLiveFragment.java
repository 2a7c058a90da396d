/*
 * Supplies the live tab's content as an empty screen: it inflates the frag_live layout, keeps a
 * reference to the inflated root, and returns it to BaseFragment. The init, data, listener and
 * lazy-load hooks are all empty, and onPause and onResume only call through to the base class.
 */
package com.dravenix.bussiness.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravenix.R;
import com.dravenix.frame.BaseFragment;

/**
 * 直播页面tab frgment
 */
public class TabLiveFragment extends BaseFragment {

    private View liveView;

    @Override
    protected void onInitView(Bundle savedInstanceState) {

    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the root element's layout_* attributes are not
        // applied; the container decides the size when the view is attached.
        liveView = inflater.inflate(R.layout.frag_live,null);
        return liveView;
    }

    @Override
    protected void onInitData() {

    }

    @Override
    protected void onInitListener() {

    }

    @Override
    protected void onLazyLoad() {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
