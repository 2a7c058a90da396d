/*
 * Base dialog fragment that registers with the default EventBus in onCreate and unregisters in
 * onDestroy when a subclass's isEventBusEnabled returns true. The empty ActionEvent subscriber
 * gives the class the subscriber method that registration requires. onPause and onResume only call
 * the superclass.
 */
package com.dravenix.frame;

import android.os.Bundle;

import app.event.model.ActionEvent;

import com.dravenix.base.dialog.BaseDialogFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseFrameUIDialogFragment
        extends BaseDialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isEventBusEnabled()) {
            EventBus.getDefault().register(this);
        }
    }


    /**
     * Must return the same value in onCreate and onDestroy so that the register and unregister
     * calls pair up.
     */
    protected boolean isEventBusEnabled() {

        return false;
    }

    @Subscribe
    public void empty(ActionEvent event) {
        // 空订阅方法，保证注册EventBus时至少有一个订阅方法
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
