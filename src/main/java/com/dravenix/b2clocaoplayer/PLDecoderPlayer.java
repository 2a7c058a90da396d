/*
 * Adapts PLMediaPlayer to the BaseDecoder interface. setDataSource leads into openVideo, which
 * resets the existing native player or creates a new one, attaches this object as every listener
 * and prepares asynchronously. onPrepared then applies any pending seek position and the target
 * status recorded earlier. Control methods act only when mStatus allows it, and start, pause,
 * resume, stop and reset always record mTargetStatus, so a request made before preparation is
 * carried out in onPrepared. Each transition and player callback is forwarded through
 * onPlayerEvent, usually with a Bundle of details.
 */
package com.dravenix.b2clocaoplayer;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.kk.taurus.playerbase.setting.Rate;
import com.kk.taurus.playerbase.setting.VideoData;
import com.kk.taurus.playerbase.widget.plan.BaseDecoder;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLMediaPlayer;

import java.io.IOException;
import java.util.List;

public class PLDecoderPlayer extends BaseDecoder implements PLMediaPlayer.OnBufferingUpdateListener,
        PLMediaPlayer.OnCompletionListener,
        PLMediaPlayer.OnErrorListener,
        PLMediaPlayer.OnInfoListener,
        PLMediaPlayer.OnPreparedListener,
        PLMediaPlayer.OnSeekCompleteListener,
        PLMediaPlayer.OnVideoSizeChangedListener {
    private final String TAG = "PLDecoderPlayer";
    private PLMediaPlayer mMediaPlayer;
    /**
     * Last percentage delivered by onBufferingUpdate; it stays 0 until the first callback.
     */
    private int mCurrentBufferPercentage;

    public PLDecoderPlayer(Context context) {
        super(context);
        // The native player is created eagerly; openVideo creates it again if destroy has cleared
        // it.
        mMediaPlayer = createMediaPlayer();
    }

    @Override
    public void setDataSource(VideoData videoData) {
        super.setDataSource(videoData);
        // A null source stops here, after the base class has seen it.
        if (videoData == null)
            return;
        Log.d(TAG, "url = " + videoData.getData());
        mDataSource = videoData;
        Bundle bundle = new Bundle();
        bundle.putSerializable("video_data", videoData);
        onPlayerEvent(90041013, bundle);
        openVideo(videoData);
    }

    /**
     * Clears all seven callbacks so the native player stops reporting to this decoder; openVideo
     * calls this before reset and reattaches afterwards.
     */
    private void resetListener() {
        if (mMediaPlayer != null) {
            mMediaPlayer.setOnPreparedListener(null);
            mMediaPlayer.setOnInfoListener(null);
            mMediaPlayer.setOnBufferingUpdateListener(null);
            mMediaPlayer.setOnSeekCompleteListener(null);
            mMediaPlayer.setOnCompletionListener(null);
            mMediaPlayer.setOnVideoSizeChangedListener(null);
            mMediaPlayer.setOnErrorListener(null);
        }
    }

    /**
     * Requires a non-null mMediaPlayer; openVideo guarantees one before calling it.
     */
    private void attachListener() {
        mMediaPlayer.setOnPreparedListener(this);
        mMediaPlayer.setOnInfoListener(this);
        mMediaPlayer.setOnBufferingUpdateListener(this);
        mMediaPlayer.setOnSeekCompleteListener(this);
        mMediaPlayer.setOnCompletionListener(this);
        mMediaPlayer.setOnVideoSizeChangedListener(this);
        mMediaPlayer.setOnErrorListener(this);
    }

    /**
     * The status goes to 0 after a reset and to 1 once listeners are attached, before the source
     * is set; prepareAsync later leads to onPrepared. An IOException reports error 37001 with no
     * Bundle.
     */
    private void openVideo(VideoData videoData) {
        resetListener();
        try {
            if (mMediaPlayer == null)
                mMediaPlayer = createMediaPlayer();
            else {
                mMediaPlayer.reset();
                mStatus = 0;
            }
            attachListener();
            mStatus = 1;
            mMediaPlayer.setDataSource(mContext, Uri.parse(videoData.getData()));
            mMediaPlayer.setScreenOnWhilePlaying(true);
            mMediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            onErrorEvent(37001, null);
        }
    }

    /**
     * Options are fixed per native player: 10000 for both timeouts, 131072 for probesize and 200
     * for cache-buffer-duration. Because start-on-prepared is 0, onPrepared decides from
     * mTargetStatus whether to start.
     */
    private PLMediaPlayer createMediaPlayer() {
        AVOptions options = new AVOptions();
        options.setInteger("timeout", 10 * 1000);
        options.setInteger("get-av-frame-timeout", 10 * 1000);
        options.setInteger("probesize", 128 * 1024);
        options.setInteger("cache-buffer-duration", 200);
        options.setInteger("live-streaming", 0);
        options.setInteger("mediacodec", 0);
        options.setInteger("start-on-prepared", 0);
        return new PLMediaPlayer(mContext, options);
    }

    private boolean available() {
        return mMediaPlayer != null;
    }

    @Override
    public void start() {
        // Playback starts only from status 2, 4 or 6. The event reports startSeekPos, which
        // onPrepared resets to -1 after using it.
        if (available() && (mStatus == 2 || mStatus == 4
                || mStatus == 6)) {
            mMediaPlayer.start();
            mStatus = 3;
            mStatus = 3;
            Bundle bundle = new Bundle();
            bundle.putInt("position", startSeekPos);
            onPlayerEvent(90041001, bundle);
        }
        // Recorded even when the player cannot start yet, so onPrepared can start it later.
        mTargetStatus = 3;
    }

    @Override
    public void start(int seekPos) {
        if (available()) {
            // Only a positive seekPos replaces startSeekPos; onPrepared consumes it. Once
            // prepared or paused, the player seeks to it here.
            if (seekPos > 0) {
                startSeekPos = seekPos;
                if (mStatus == 2 || mStatus == 4 || mStatus == 6)
                    seekTo(seekPos);
            }
            // Example: start(5000) before preparation stores 5000 and sets the target to 3;
            // onPrepared then seeks to 5000, clears the stored position and starts playback.
            start();
        }
    }

    @Override
    public void pause() {
        // Acts only from status 3 and reports the position at the moment of pausing.
        if (available() && mStatus == 3) {
            mMediaPlayer.pause();
            mStatus = 4;
            Bundle bundle = new Bundle();
            bundle.putInt("position", getCurrentPosition());
            onPlayerEvent(90041009, bundle);
        }
        mTargetStatus = 4;
    }

    @Override
    public void resume() {
        // Acts only from status 4; from any other status only the target changes.
        if (available() && mStatus == 4) {
            mMediaPlayer.start();
            mStatus = 3;
            Bundle bundle = new Bundle();
            bundle.putInt("position", getCurrentPosition());
            onPlayerEvent(90041010, bundle);
        }
        mTargetStatus = 3;
    }

    @Override
    public void seekTo(int pos) {
        // Seeks are silently ignored before preparation, which is why start(int) keeps the
        // position in startSeekPos for onPrepared.
        if (available() && (mStatus == 2 || mStatus == 3
                || mStatus == 4 || mStatus == 6)) {
            mMediaPlayer.seekTo(pos);
            Bundle bundle = new Bundle();
            bundle.putInt("position", pos);
            onPlayerEvent(90041012, bundle);
        }
    }

    @Override
    public void stop() {
        // Stops only from a prepared, playing or paused status; the target becomes 5 in every
        // case.
        if (available() && (mStatus == 2 || mStatus == 3
                || mStatus == 4 || mStatus == 6)) {
            mMediaPlayer.stop();
            mStatus = 5;
            onPlayerEvent(90041017, null);
        }
        mTargetStatus = 5;
    }

    @Override
    public void reset() {
        // The native reset happens before the listeners are cleared, and the status drops to 0;
        // the player object itself is kept for reuse.
        if (available()) {
            mMediaPlayer.reset();
            resetListener();
            mStatus = 0;
        }
        mTargetStatus = 0;
    }

    @Override
    public boolean isPlaying() {
        // All of these getters return false or 0 when no native player exists; long positions and
        // durations are cast to int.
        return available() ? mMediaPlayer.isPlaying() : false;
    }

    @Override
    public int getCurrentPosition() {
        return available() ? (int) mMediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public int getDuration() {
        return available() ? (int) mMediaPlayer.getDuration() : 0;
    }

    @Override
    public int getBufferPercentage() {
        return mCurrentBufferPercentage;
    }

    @Override
    public int getVideoWidth() {
        return available() ? mMediaPlayer.getVideoWidth() : 0;
    }

    @Override
    public int getVideoHeight() {
        return available() ? mMediaPlayer.getVideoHeight() : 0;
    }

    @Override
    public Rate getCurrentDefinition() {
        // This decoder reports no definitions, and changeVideoDefinition does nothing.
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
    public int getAudioSessionId() {
        // Always 0; no audio session is read from the native player.
        return 0;
    }

    @Override
    public void destroy() {
        // After release the player is null, so every available() check fails until openVideo
        // creates a new one.
        if (available()) {
            mMediaPlayer.release();
            mMediaPlayer = null;
            onPlayerEvent(90041018, null);
        }
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
        // A null holder, or no player, is ignored and no event is sent.
        if (holder != null && mMediaPlayer != null) {
            mMediaPlayer.setDisplay(holder);
            onPlayerEvent(90041027, null);
        }
    }

    @Override
    public void setSurface(Surface surface) {
        if (surface != null && mMediaPlayer != null) {
            mMediaPlayer.setSurface(surface);
            onPlayerEvent(90041033, null);
        }
    }

    @Override
    public void onPrepared(PLMediaPlayer plMediaPlayer) {
        // Status 2 is set first so that the seekTo and start calls that follow pass their status
        // checks. A target of 4 calls pause(), which acts only from status 3, so the prepared
        // player simply stays unstarted.
        mStatus = 2;
        onPlayerEvent(90041002, null);
        if (startSeekPos > 0) {
            seekTo(startSeekPos);
            startSeekPos = -1;
        }
        Log.d(TAG, "mStatus = " + mStatus + " mTargetStatus = " + mTargetStatus);
        if (mTargetStatus == 3) {
            start();
        } else if (mTargetStatus == 4) {
            pause();
        }
    }

    @Override
    public boolean onInfo(PLMediaPlayer plMediaPlayer, int i, int i1) {
        // Only render start (3), buffering start (701) and buffering end (702) are forwarded;
        // other codes are dropped, and false is returned for all of them.
        switch (i) {
            case 3://视频开始渲染
                onPlayerEvent(90041004, null);
                break;
            case 701://开始缓冲
                onPlayerEvent(90041005, null);
                break;
            case 702://结束缓冲
                onPlayerEvent(90041006, null);
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public void onBufferingUpdate(PLMediaPlayer plMediaPlayer, int i) {
        mCurrentBufferPercentage = i;
    }

    @Override
    public void onSeekComplete(PLMediaPlayer plMediaPlayer) {
        onPlayerEvent(90041007, null);
    }

    @Override
    public void onCompletion(PLMediaPlayer plMediaPlayer) {
        onPlayerEvent(90041008, null);
    }

    @Override
    public void onVideoSizeChanged(PLMediaPlayer plMediaPlayer, int width, int height) {
        Bundle bundle = new Bundle();
        bundle.putInt("video_width", width);
        bundle.putInt("video_height", height);
        onPlayerEvent(90041036, bundle);
    }

    /**
     * The native error code travels in the Bundle under key_error_extra, while the reported error
     * is always 37001.
     */
    @Override
    public boolean onError(PLMediaPlayer plMediaPlayer, int error_code) {
        Log.d(TAG, "error_code : " + error_code);
        Bundle bundle = new Bundle();
        bundle.putInt("key_error_extra", error_code);
        onErrorEvent(37001, bundle);
        return false;
    }
}
