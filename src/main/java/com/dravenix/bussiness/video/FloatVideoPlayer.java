package com.dravenix.bussiness.video;

import android.app.Activity;

/**
 * The small player that keeps a page's video going while the page scrolls past it. Not built yet: no built page
 * starts a video, so it plays nothing (the calls are the ones the topic page makes).
 */
public class FloatVideoPlayer {

    public FloatVideoPlayer(Activity activity) {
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
