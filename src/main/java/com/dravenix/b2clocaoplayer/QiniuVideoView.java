/*
 * Wraps a PLVideoView so it can serve as a playerbase BaseVideoView. getPlayerView builds the view
 * with fixed AVOptions and registers this class as all seven of its listeners, and setDataSource
 * posts an event and then opens the URI. Each control method checks that the view exists and that
 * mStatus allows the action before forwarding to the view, and each records the requested state in
 * mTargetStatus. onPrepared then applies any pending start position and the requested start or
 * pause. Player callbacks are turned into onPlayerEvent or onErrorEvent calls that carry Bundles.
 */
package com.dravenix.b2clocaoplayer;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.kk.taurus.playerbase.setting.AspectRatio;
import com.kk.taurus.playerbase.setting.Rate;
import com.kk.taurus.playerbase.setting.VideoData;
import com.kk.taurus.playerbase.widget.plan.BaseVideoView;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLMediaPlayer;
import com.pili.pldroid.player.widget.PLVideoView;

import java.util.List;

public class QiniuVideoView extends BaseVideoView implements PLMediaPlayer.OnBufferingUpdateListener,
        PLMediaPlayer.OnCompletionListener,
        PLMediaPlayer.OnErrorListener,
        PLMediaPlayer.OnInfoListener,
        PLMediaPlayer.OnPreparedListener,
        PLMediaPlayer.OnSeekCompleteListener,
        PLMediaPlayer.OnVideoSizeChangedListener {
    /** Log tag. */
    private final String TAG = "QiniuRenderWidget";

    /**
     * Created in getPlayerView and set to null in destroy; available() tests this field, so most
     * methods become no-ops once it is null.
     */
    private PLVideoView mVideoView;

    /**
     * Holds the last percent reported by onBufferingUpdate; reset and destroy leave it unchanged.
     */
    private int mCurrentBufferPercentage;

    public QiniuVideoView(Context context) {
        super(context);
    }

    @Override
    public View getPlayerView(Context context) {
        // Every call builds a fresh view and replaces the field, so listeners and options apply
        // only to the newest view.
        mVideoView = new PLVideoView(context);
        mVideoView.setAVOptions(getAVOptions());
        attachListener();
        return mVideoView;
    }

    @Override
    public void setDataSource(VideoData data) {
        super.setDataSource(data);
        if (data != null) {
            Log.d(TAG, "url = " + data.getData());
            mDataSource = data;

            Bundle dataBundle = new Bundle();
            dataBundle.putSerializable("video_data", data);
            // The VideoData travels under the key video_data, and the event is posted before the
            // URI is opened, so it comes before any prepare callback.
            onPlayerEvent(90041013, dataBundle);

            openVideo(data);
        }
    }

    /**
     * Clears exactly the seven listeners that attachListener sets.
     */
    private void resetListener() {
        mVideoView.setOnPreparedListener(null);
        mVideoView.setOnInfoListener(null);
        mVideoView.setOnBufferingUpdateListener(null);
        mVideoView.setOnSeekCompleteListener(null);
        mVideoView.setOnCompletionListener(null);
        mVideoView.setOnVideoSizeChangedListener(null);
        mVideoView.setOnErrorListener(null);
    }

    private void attachListener() {
        mVideoView.setOnPreparedListener(this);
        mVideoView.setOnInfoListener(this);
        mVideoView.setOnBufferingUpdateListener(this);
        mVideoView.setOnSeekCompleteListener(this);
        mVideoView.setOnCompletionListener(this);
        mVideoView.setOnVideoSizeChangedListener(this);
        mVideoView.setOnErrorListener(this);
    }

    private void openVideo(VideoData data) {
        try {
            // The status is set before the URI is opened; if any step throws, it stays 1 and an
            // error event with code 37001 and no Bundle is posted instead.
            mStatus = 1;
            // Listeners are attached again here because reset() detaches them.
            attachListener();
            mVideoView.setVideoURI(Uri.parse(data.getData()));
            mVideoView.setScreenOnWhilePlaying(true);

        } catch (Exception e) {
            e.printStackTrace();
            onErrorEvent(37001, null);
        }
    }

    private AVOptions getAVOptions(){
        AVOptions options = new AVOptions();
        // the unit of timeout is ms
        options.setInteger("timeout", 10 * 1000);
        // Both timeouts are 10 * 1000 = 10000 ms, and the probe size is 128 * 1024 = 131072 bytes.
        options.setInteger("get-av-frame-timeout", 10 * 1000);
        options.setInteger("probesize", 128 * 1024);

        options.setInteger("cache-buffer-duration", 200);
        options.setInteger("live-streaming", 0);
        // 1 -> hw codec enable, 0 -> disable
        options.setInteger("mediacodec", 0);
        // don't start playing automatically after prepared
        options.setInteger("start-on-prepared", 0);

        return options;
    }

    private boolean available() {
        return mVideoView != null;
    }


    @Override
    public void start() {
        if (available()) {
            // Starting is accepted only from statuses 2 (set by onPrepared), 4 (set by pause) or
            // 6; from any other status only mTargetStatus is recorded, and onPrepared starts
            // playback later.
            if (mStatus == 2 || mStatus == 4 ||
                    mStatus == 6) {
                mVideoView.start();
                mStatus = 3;
                Bundle dataBundle = new Bundle();
                // The position sent is startSeekPos, which onPrepared sets to -1 after it seeks.
                dataBundle.putInt("position", startSeekPos);
                onPlayerEvent(90041001, dataBundle);
            }
        }
        // Recorded even when the view is missing or not ready, so a later onPrepared can act on
        // it.
        mTargetStatus = 3;

    }

    @Override
    public void start(int position) {
        if (available()) {
            // 记录起始播放位置
            if (position > 0) {
                startSeekPos = position;
                // Example: start(5000) before prepare stores 5000 and does not seek, and start()
                // only records 3; onPrepared then seeks to 5000, clears it to -1 and calls
                // start().
                if (mStatus == 2 || mStatus == 4 || mStatus == 6) {
                    seekTo(position);
                }
            }
            start();
        }
    }

    @Override
    public void pause() {
        if (available()) {
            // Pausing acts only from status 3, which start and resume set.
            if (mStatus == 3) {
                mVideoView.pause();
                mStatus = 4;
                // pause manually.
                Bundle dataBundle = new Bundle();
                // The position is read after the view has paused.
                dataBundle.putInt("position", getCurrentPosition());
                onPlayerEvent(90041009, dataBundle);
            }
        }
        mTargetStatus = 4;
    }

    @Override
    public void resume() {

        if (available()) {
            // Unlike start(), resume acts only from status 4, not from 2 or 6.
            if (mStatus == 4) {
                mVideoView.start();
                mStatus = 3;
                Bundle dataBundle = new Bundle();
                dataBundle.putInt("position", getCurrentPosition());
                onPlayerEvent(90041010, dataBundle);
            }
        }
        mTargetStatus = 3;

    }

    @Override
    public void seekTo(int msec) {
        if (available()) {
            // Seeking is also allowed while status is 3. This event is posted as soon as the seek
            // is requested, and onSeekComplete posts its own event later.
            if (mStatus == 2 || mStatus == 3 ||  mStatus == 4 ||
                    mStatus == 6) {
                mVideoView.seekTo(msec);
                Bundle dataBundle = new Bundle();
                dataBundle.putInt("position", msec);
                onPlayerEvent(90041012, dataBundle);
            }
        }
    }

    @Override
    public void stop() {
        if (available()) {
            // After stop sets status 5, start, pause, resume, seekTo and stop all ignore the view
            // until onPrepared sets status 2 again.
            if (mStatus == 2 || mStatus == 3 ||
                    mStatus == 4 || mStatus == 6) {
                mVideoView.stopPlayback();
                mStatus = 5;
                onPlayerEvent(90041017, null);
            }
        }
        mTargetStatus = 5;
    }

    @Override
    public void reset() {
        if (available()) {
            // Listeners are attached again by openVideo(), so after this no callback updates the
            // status until a new data source is set.
            resetListener();
            mStatus = 0;
        }
        // Recorded even without a view, which clears any pending start or pause for onPrepared.
        mTargetStatus = 0;

    }

    @Override
    public boolean isPlaying() {
        return available() ? mVideoView.isPlaying() : false;
    }

    @Override
    public int getCurrentPosition() {
        // The view's position is cast to int; with no view this returns 0.
        return available() ? (int) mVideoView.getCurrentPosition() : 0;
    }

    @Override
    public int getDuration() {
        return available() ? (int) mVideoView.getDuration() : 0;
    }

    @Override
    public int getBufferPercentage() {
        // Read without checking available(), so the last value still comes back after destroy.
        return mCurrentBufferPercentage;
    }

    @Override
    public Rate getCurrentDefinition() {
        // Definitions are not supported: both getters return null, and changeVideoDefinition does
        // nothing.
        return null;
    }

    @Override
    public List<Rate> getVideoDefinitions() {
        return null;
    }

    @Override
    public void changeVideoDefinition(Rate rate) {

    }

    @Override
    public void setAspectRatio(AspectRatio aspectRatio) {
        super.setAspectRatio(aspectRatio);
        // Only four AspectRatio values change the view's display ratio; for any other value the
        // view keeps its ratio, but the event below is still posted.
        if(aspectRatio == AspectRatio.AspectRatio_16_9)
            mVideoView.setDisplayAspectRatio(3);
        else if(aspectRatio == AspectRatio.AspectRatio_4_3)
            mVideoView.setDisplayAspectRatio(4);
        else if(aspectRatio == AspectRatio.AspectRatio_FILL_PARENT)
            mVideoView.setDisplayAspectRatio(1);
        else if(aspectRatio == AspectRatio.AspectRatio_ORIGIN)
            mVideoView.setDisplayAspectRatio(0);
        Bundle dataBundle = new Bundle();
        dataBundle.putSerializable("serializable_data", aspectRatio);
        onPlayerEvent(90041035, dataBundle);
    }

    @Override
    public void destroy() {
        if (available()) {
            // Once the field is nulled, a second destroy call posts nothing, and later control
            // calls only update mTargetStatus.
            mVideoView.stopPlayback();
            mVideoView = null;
            onPlayerEvent(90041018, null);
        }
    }


    @Override
    public void onPrepared(PLMediaPlayer plMediaPlayer) {
        // Prepare callbacks come only while listeners are attached, that is, after openVideo and
        // before reset.
        mStatus = 2;
        onPlayerEvent(90041002, null);
        // The view seeks directly here and the seek event is posted once below. Clearing
        // startSeekPos to -1 stops a later prepare from seeking again.
        if (startSeekPos > 0) {
            mVideoView.seekTo(startSeekPos);
            Bundle dataBundle = new Bundle();
            dataBundle.putInt("position", startSeekPos);
            onPlayerEvent(90041012, dataBundle);
            startSeekPos = -1;
        }
        // Because the status is now 2, start() goes ahead here; pause() acts only from status 3,
        // so for a pending pause the status stays 2 and only mTargetStatus is recorded again.
        if (mTargetStatus == 3) {
            start();
        } else if (mTargetStatus == 4) {
            pause();
        }
    }

    @Override
    public boolean onInfo(PLMediaPlayer plMediaPlayer, int what, int extra) {
        // Only these three info codes are forwarded as events; all others are ignored.
        switch (what) {
            case 701:
                onPlayerEvent(90041005, null);
                break;
            case 702:
                onPlayerEvent(90041006, null);
                break;
            case 3:
                onPlayerEvent(90041004, null);
                break;
        }
        return false;
    }

    @Override
    public void onBufferingUpdate(PLMediaPlayer plMediaPlayer, int percent) {
        mCurrentBufferPercentage = percent;
    }

    @Override
    public void onSeekComplete(PLMediaPlayer plMediaPlayer) {
        onPlayerEvent(90041007, null);
    }

    @Override
    public void onCompletion(PLMediaPlayer plMediaPlayer) {
        // Completion posts an event but leaves mStatus unchanged, so start, seek and stop are
        // still accepted afterwards.
        onPlayerEvent(90041008, null);
    }

    @Override
    public void onVideoSizeChanged(PLMediaPlayer plMediaPlayer, int width, int height) {

    }

    @Override
    public boolean onError(PLMediaPlayer plMediaPlayer, int errorCode) {
        Log.d(TAG, "error_code : " + errorCode);
        Bundle dataBundle = new Bundle();
        // The library's code goes in the Bundle under key_error_extra, while the event itself
        // always uses 37001; mStatus is left unchanged.
        dataBundle.putInt("key_error_extra", errorCode);
        onErrorEvent(37001, dataBundle);
        return false;

    }

}
