package com.dravenix.frame;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.event.model.ActionEvent;
import app.ui.view.LoadFailedView;
import app.ui.view.LoadingView;
import app.ui.view.TitleBarView;

import com.kk.taurus.uiframe.a.TitleBarActivity;
import com.kk.taurus.uiframe.v.b_2;
import com.kk.taurus.uiframe.v.c;
import com.kk.taurus.uiframe.v.e_2;
import com.kk.taurus.uiframe.v.g_2;
import com.kotlin.android.audio.floatview.component.aduiofloat.FloatViewBuilder;
import com.dravenix.statusbar.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseFrameUIActivity<T, H extends g_2<T>>
        extends TitleBarActivity<T, H> {

    /**
     * A non-Activity context cannot receive a result, so it falls back to a plain start and the
     * request code is dropped.
     */
    public static void startActivityWithRequestCode(Context context, Intent intent, int requestCode) {
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent);
        }
    }

    public static void ensureNewTask(Context context, String pageName, Intent intent) {
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        // setFlags replaces any flags already on the intent rather than adding to them.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
    }

    @Deprecated
    public void setTitleText(String title) {
    }

    @Override
    public e_2 M() {
        return new TitleBarView(this);
    }

    @Override
    public c N() {
        return new LoadingView(this);
    }

    @Override
    public void onHolderEvent(int eventType, Bundle args) {
        // The superclass sees every event first; only the two codes below get extra handling here.
        super.onHolderEvent(eventType, args);

        switch (eventType) {
            case -1001:
                h0();
                break;
            case -2001:
                onRefreshEvent();
                break;
        }

    }

    protected boolean isEventBusEnabled() {

        return false;
    }



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        // The white colour is applied only when switching to light mode succeeded, and both happen
        // before super.onCreate.
        if (StatusBarUtil.setStatusBarLightMode(this, true)) {
            StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        }
        super.onCreate(savedInstanceState);
        // isEventBusEnabled must return the same value here and in onDestroy, or register and
        // unregister no longer pair up.
        if (isEventBusEnabled()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isEventBusEnabled()) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Deprecated
    public String getPageName() {
        return "";
    }

    @Subscribe
    public void empty(ActionEvent event) {
        // 空订阅方法，保证注册EventBus时至少有一个订阅方法
    }

    @Override
    public b_2 h() {
        return new LoadFailedView(this);
    }

    /**
     * 重试事件回调
     */
    protected void onRefreshEvent() {
    }


    @Override
    protected void onPause() {
        super.onPause();


    }

    @Override
    protected void onResume() {
        super.onResume();


    }

    @Override
    protected void onStart() {
        super.onStart();

        FloatViewBuilder floatView = FloatViewBuilder.getInstance();
        // getInstance may return null. The float view is attached while the activity is started
        // and detached again in onStop.
        if (floatView != null) {
            floatView.attach(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        FloatViewBuilder floatView = FloatViewBuilder.getInstance();
        if (floatView != null) {
            floatView.detach(this);
        }
    }
}
