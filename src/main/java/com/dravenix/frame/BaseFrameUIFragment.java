package com.dravenix.frame;

import android.os.Bundle;

import app.event.model.ActionEvent;
import app.ui.view.LoadFailedView;
import app.ui.view.LoadingView;

import com.kk.taurus.uiframe.f.StateFragment;
import com.kk.taurus.uiframe.v.b_2;
import com.kk.taurus.uiframe.v.c;
import com.kk.taurus.uiframe.v.g_2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseFrameUIFragment<T, H extends g_2<T>> extends StateFragment<T, H> {

    @Override
    public g_2 o() {
        return null;
    }

    @Override
    public c N() {
        return new LoadingView(d_3);
    }

    @Override
    public b_2 h() {
        return new LoadFailedView(d_3);
    }

    @Override
    public void onHolderEvent(int eventType, Bundle args) {
        super.onHolderEvent(eventType, args);
        // Only the retry code -2001 is handled here; every other event is left to the superclass.
        switch (eventType) {
            case -2001:
                onRefreshEvent();
                break;
        }

    }

    /**
     * 重试事件回调
     */
    protected void onRefreshEvent() {
    }


    protected boolean isEventBusEnabled() {

        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isEventBusEnabled must return the same value in onDestroy, otherwise the subscriber is
        // left registered or unregistered twice.
        if (isEventBusEnabled()) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe
    public void empty(ActionEvent event) {
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isEventBusEnabled()) {
            EventBus.getDefault().unregister(this);
        }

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
