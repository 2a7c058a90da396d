package com.dravenix.bussiness.community.topic.detail;

import android.content.Context;
import android.content.res.Configuration;
import android.view.ViewGroup;

import com.jssdk.beans.ShowVideoPlayerBean;

/**
 * The video of a topic body. Not built yet: the topic page starts no video (its text path never makes a controller),
 * so the controller plays nothing and takes no back press.
 */
class VideoPlayerHelper {

    static class VideoPlayerController {

        interface VideoPlayerCallback {
            void onPlayStarted();

            void onBackClick();

            void showSystemUi();

            void onPlayResumed();

            void onPlayStopped();

            void restoreStatusBar();
        }

        VideoPlayerController(Context context, ViewGroup container, String videoUrl, String videoImage) {
        }

        void setCallback(VideoPlayerCallback callback) {
        }

        void show(ShowVideoPlayerBean bean) {
        }

        boolean isPlaying() {
            return false;
        }

        boolean onBackPressed() {
            return false;
        }

        void onConfigurationChanged(Configuration newConfig) {
        }

        void pause() {
        }

        void resume() {
        }

        void destroy() {
        }
    }
}
