/*
 * Hosts the user's topics page, whose content comes from MyTopicHolder built in createHolder with
 * the fragment manager. Events from the holder arrive in onHolderEvent, where EVENT_BACK runs the
 * normal back handling. The other overrides only call through to the parent class. start builds
 * the launch intent with prepareIntent and opens the screen.
 */
package com.dravenix.bussiness.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.kk.taurus.uiframe.v.b_2;
import com.kk.taurus.uiframe.v.c;
import com.kk.taurus.uiframe.v.d;
import com.kk.taurus.uiframe.v.g;
import com.kk.taurus.uiframe.v.j;
import com.dravenix.bussiness.mine.holder.MyTopicHolder;
import com.dravenix.frame.BaseFrameUIActivity;

/**
 * 我的话题
 */
public class MyTopicActivity extends BaseFrameUIActivity<Void, MyTopicHolder> {

    /**
     * Event id the holder sends to ask for back navigation; onHolderEvent ignores any other id.
     */
    public static final int EVENT_BACK = 10001;

    @Override
    protected void initTitle() {
        super.initTitle();
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
    }

    @Override
    public b_2 getToolbarConfig() {
        return super.getToolbarConfig();
    }

    @Override
    public g createHolder() {
        return new MyTopicHolder(this, getSupportFragmentManager());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onHolderEvent(int eventId, Bundle bundle) {
        switch (eventId) {
            case EVENT_BACK:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * The title is put into the intent by prepareIntent before the screen is started from the
     * given context.
     */
    public static void start(Context activity, String title) {
        Intent intent = new Intent(activity, MyTopicActivity.class);
        BaseFrameUIActivity.prepareIntent(activity, title, intent);
        activity.startActivity(intent);
    }

    @Override
    public c getPageConfig() {
        return super.getPageConfig();
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
    }

    @Override
    protected d createPresenterFactory() {
        return new j(this, this, this);
    }
}
