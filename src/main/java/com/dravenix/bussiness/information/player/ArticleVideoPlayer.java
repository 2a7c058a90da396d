/*
 * Plays an article's video in a VideoView that the first play call builds inside the given
 * container; later plays reuse that view. Each play sets the URI and starts, and each start,
 * pause, Back stop and completion is reported to the optional listener; every listener call is
 * null-checked. Pause remembers whether the video was running so resume can restart only that
 * case. Destroy stops playback and removes the view, so a later play builds a fresh one.
 */
package com.dravenix.bussiness.information.player;

import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.jssdk.beans.ShowVideoPlayerBean;

/**
 * The video of an article, played in the page's player frame (a platform VideoView); its start,
 * stop and end go to the listener.
 */
public class ArticleVideoPlayer {

    public interface PlayerEventListener {
        void onVideoStart();

        void onVideoPause();

        void onVideoStop();

        void onVideoEnd();

        void enterVideoMode();

        void onRefresh();
    }

    private final RelativeLayout container;
    private final String videoUrl;
    private final String title;
    private VideoView videoView;
    private PlayerEventListener listener;
    /**
     * Set by pause to whether the video was running at that moment; resume restarts only when it
     * is true and then clears it, so a second resume does nothing.
     */
    private boolean pausedWhilePlaying;

    public ArticleVideoPlayer(Context context, RelativeLayout container, String videoUrl, String title) {
        this.container = container;
        this.videoUrl = videoUrl;
        this.title = title;
    }

    public void setPlayerEventListener(PlayerEventListener listener) {
        this.listener = listener;
    }

    /** Plays the video in the frame, sized as the page asks. */
    public void play(ShowVideoPlayerBean bean) {
        // Built only once; the completion listener is attached here, so it is not added again on
        // later plays.
        if (videoView == null) {
            videoView = new VideoView(container.getContext());
            videoView.setContentDescription(title);
            container.addView(videoView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            videoView.setOnCompletionListener(mp -> {
                if (listener != null) {
                    listener.onVideoEnd();
                }
            });
        }
        // The height changes only for a positive requested height; otherwise the view keeps
        // WRAP_CONTENT or whatever an earlier play set. The value is truncated, e.g. 210.7 becomes
        // 210.
        if (bean != null && bean.data != null && bean.data.videoHeight > 0) {
            videoView.getLayoutParams().height = (int) bean.data.videoHeight;
        }
        videoView.setVideoURI(Uri.parse(videoUrl));
        videoView.start();
        if (listener != null) {
            listener.onVideoStart();
        }
    }

    /** Back stops a playing video; false when there is none. */
    public boolean onBackPressed() {
        // False before the first play, after destroy, or while paused, so the caller can handle
        // Back itself.
        if (videoView == null || !videoView.isPlaying()) {
            return false;
        }
        videoView.stopPlayback();
        if (listener != null) {
            listener.onVideoStop();
        }
        return true;
    }

    public boolean isPlaying() {
        return videoView != null && videoView.isPlaying();
    }

    public void pause() {
        if (videoView != null) {
            pausedWhilePlaying = videoView.isPlaying();
            videoView.pause();
            if (listener != null) {
                listener.onVideoPause();
            }
        }
    }

    public void resume() {
        if (videoView != null && pausedWhilePlaying) {
            pausedWhilePlaying = false;
            videoView.start();
        }
    }

    public void destroy() {
        if (videoView != null) {
            videoView.stopPlayback();
            container.removeView(videoView);
            videoView = null;
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }
}
