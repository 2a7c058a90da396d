package com.dravenix.bussiness.video;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;

/**
 * The small player that keeps a page's video going while the page scrolls past it, and the full-screen switch of
 * the page. The small player is not built yet: it plays nothing (the calls are the ones the topic page makes).
 */
public class FloatVideoPlayer {

    private final Activity activity;

    public FloatVideoPlayer(Activity activity) {
        this.activity = activity;
    }

    /** Turns the page to full screen (landscape), or back to portrait when it is in landscape. */
    public void toggleScreen() {
        boolean landscape = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        activity.setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    public void start() {
    }

    public void resume() {
    }

    public void pause() {
    }

    public void stop() {
    }

    public void release() {
    }
}
