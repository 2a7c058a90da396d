// Stand-in for PlayerBase (com.kk.taurus.playerbase, not served): written from the callers in this tree.
package com.kk.taurus.playerbase.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.kk.taurus.playerbase.setting.Rate;
import com.kk.taurus.playerbase.setting.VideoData;
import com.kk.taurus.playerbase.widget.plan.BaseDecoder;

import java.util.ArrayList;
import java.util.List;

/**
 * The decoder the players use by default: the platform MediaPlayer. Its events carry the codes the tree's covers
 * read (the same steps as the tree's PLDecoderPlayer reports, in the -9041xxx numbering).
 */
public class SysMediaPlayer extends BaseDecoder implements MediaPlayer.OnPreparedListener, MediaPlayer.OnInfoListener,
        MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnVideoSizeChangedListener, MediaPlayer.OnErrorListener {
    public static final int EVENT_START = -9041001;
    public static final int EVENT_PREPARED = -9041002;
    public static final int EVENT_RENDER_START = -9041004;
    public static final int EVENT_BUFFERING_START = -9041005;
    public static final int EVENT_BUFFERING_END = -9041006;
    public static final int EVENT_SEEK_COMPLETE = -9041007;
    public static final int EVENT_PLAY_COMPLETE = -9041008;
    public static final int EVENT_PAUSE = -9041009;
    public static final int EVENT_RESUME = -9041010;
    public static final int EVENT_SEEK_TO = -9041012;
    public static final int EVENT_DATA_SOURCE_SET = -9041013;
    public static final int EVENT_STOP = -9041017;
    public static final int EVENT_DESTROY = -9041018;
    public static final int EVENT_DISPLAY_SET = -9041027;
    public static final int EVENT_SURFACE_SET = -9041033;
    public static final int EVENT_VIDEO_SIZE_CHANGE = -9041036;
    /** The source cannot be opened or played; bundle "key_error_extra": the platform's code. */
    public static final int ERROR_COMMON = 37001;

    private MediaPlayer mediaPlayer;
    private int bufferPercentage;
    private boolean buffering;
    private float volumeLeft = 1f;
    private float volumeRight = 1f;
    private SurfaceHolder display;
    private Surface surface;

    public SysMediaPlayer(Context context) {
        super(context);
    }

    private MediaPlayer player() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnInfoListener(this);
            mediaPlayer.setOnBufferingUpdateListener(this);
            mediaPlayer.setOnSeekCompleteListener(this);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnVideoSizeChangedListener(this);
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.setVolume(volumeLeft, volumeRight);
        }
        return mediaPlayer;
    }

    private boolean loaded() {
        return mStatus == 2 || mStatus == 3 || mStatus == 4 || mStatus == 6;
    }

    @Override
    public void setDataSource(VideoData videoData) {
        super.setDataSource(videoData);
        if (videoData == null || videoData.getData() == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("video_data", videoData);
        onPlayerEvent(EVENT_DATA_SOURCE_SET, bundle);
        try {
            MediaPlayer mp = player();
            mp.reset();
            mStatus = 0;
            bufferPercentage = 0;
            if (display != null) {
                mp.setDisplay(display);
            } else if (surface != null) {
                mp.setSurface(surface);
            }
            mp.setDataSource(mContext, Uri.parse(videoData.getData()));
            mStatus = 1;
            mp.prepareAsync();
        } catch (Exception e) {
            Bundle error = new Bundle();
            error.putString("key_error_message", String.valueOf(e.getMessage()));
            onErrorEvent(ERROR_COMMON, error);
        }
    }

    @Override
    public void start() {
        if (mediaPlayer != null && (mStatus == 2 || mStatus == 4 || mStatus == 6)) {
            mediaPlayer.start();
            mStatus = 3;
            Bundle bundle = new Bundle();
            bundle.putInt("position", getCurrentPosition());
            onPlayerEvent(EVENT_START, bundle);
        }
        mTargetStatus = 3;
    }

    @Override
    public void start(int seekPos) {
        if (seekPos > 0) {
            startSeekPos = seekPos;
        }
        if (mStatus == 2 || mStatus == 4 || mStatus == 6) {
            if (startSeekPos > 0) {
                seekTo(startSeekPos);
                startSeekPos = -1;
            }
        }
        start();
    }

    @Override
    public void pause() {
        if (mediaPlayer != null && mStatus == 3) {
            mediaPlayer.pause();
            mStatus = 4;
            Bundle bundle = new Bundle();
            bundle.putInt("position", getCurrentPosition());
            onPlayerEvent(EVENT_PAUSE, bundle);
        }
        mTargetStatus = 4;
    }

    @Override
    public void resume() {
        if (mediaPlayer != null && mStatus == 4) {
            mediaPlayer.start();
            mStatus = 3;
            Bundle bundle = new Bundle();
            bundle.putInt("position", getCurrentPosition());
            onPlayerEvent(EVENT_RESUME, bundle);
        }
        mTargetStatus = 3;
    }

    @Override
    public void seekTo(int pos) {
        if (mediaPlayer != null && loaded()) {
            mediaPlayer.seekTo(pos);
            Bundle bundle = new Bundle();
            bundle.putInt("position", pos);
            onPlayerEvent(EVENT_SEEK_TO, bundle);
        } else if (mStatus == 1) {
            startSeekPos = pos;
        }
    }

    @Override
    public void stop() {
        if (mediaPlayer != null && loaded()) {
            mediaPlayer.stop();
            mStatus = 5;
            onPlayerEvent(EVENT_STOP, null);
        } else if (mediaPlayer != null && mStatus == 1) {
            mediaPlayer.reset();
            mStatus = 0;
        }
        mTargetStatus = 5;
    }

    @Override
    public void reset() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mStatus = 0;
        }
        mTargetStatus = 0;
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer != null && mStatus == 3 && mediaPlayer.isPlaying();
    }

    @Override
    public int getCurrentPosition() {
        return mediaPlayer != null && loaded() ? mediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public int getDuration() {
        return mediaPlayer != null && loaded() ? mediaPlayer.getDuration() : 0;
    }

    @Override
    public int getBufferPercentage() {
        return bufferPercentage;
    }

    public boolean isBuffering() {
        return buffering;
    }

    @Override
    public int getVideoWidth() {
        return mediaPlayer != null ? mediaPlayer.getVideoWidth() : 0;
    }

    @Override
    public int getVideoHeight() {
        return mediaPlayer != null ? mediaPlayer.getVideoHeight() : 0;
    }

    @Override
    public Rate getCurrentDefinition() {
        return mDataSource != null ? mDataSource.getRate() : null;
    }

    @Override
    public List<Rate> getVideoDefinitions() {
        List<Rate> rates = new ArrayList<>();
        if (mDataSource != null && mDataSource.getRate() != null) {
            rates.add(mDataSource.getRate());
        }
        return rates;
    }

    /** Plays the rate's address from the current position. */
    @Override
    public void changeVideoDefinition(Rate rate) {
        if (rate == null || rate.getRate_data() == null) {
            return;
        }
        int position = getCurrentPosition();
        VideoData data = new VideoData(rate.getRate_data(), rate);
        setDataSource(data);
        start(position);
    }

    @Override
    public int getAudioSessionId() {
        return mediaPlayer != null ? mediaPlayer.getAudioSessionId() : 0;
    }

    @Override
    public void destroy() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            mStatus = 0;
            onPlayerEvent(EVENT_DESTROY, null);
        }
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
        display = holder;
        surface = null;
        player().setDisplay(holder);
        onPlayerEvent(EVENT_DISPLAY_SET, null);
    }

    @Override
    public void setSurface(Surface surface) {
        this.surface = surface;
        display = null;
        player().setSurface(surface);
        onPlayerEvent(EVENT_SURFACE_SET, null);
    }

    @Override
    public void setVolume(float left, float right) {
        volumeLeft = left;
        volumeRight = right;
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(left, right);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mStatus = 2;
        onPlayerEvent(EVENT_PREPARED, null);
        if (startSeekPos > 0) {
            mp.seekTo(startSeekPos);
            startSeekPos = -1;
        }
        if (mTargetStatus == 3) {
            start();
        } else if (mTargetStatus == 4) {
            pause();
        }
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        switch (what) {
            case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                onPlayerEvent(EVENT_RENDER_START, null);
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                buffering = true;
                onPlayerEvent(EVENT_BUFFERING_START, null);
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                buffering = false;
                onPlayerEvent(EVENT_BUFFERING_END, null);
                break;
            // Any other info code, such as a rotation change or not-seekable notice, raises no
            // event in this stub, unlike PlayerBase's SysMediaPlayer, which reports those codes as
            // player events too.
            default:
                break;
        }
        return false;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        bufferPercentage = percent;
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        onPlayerEvent(EVENT_SEEK_COMPLETE, null);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        mStatus = 6;
        mTargetStatus = 6;
        onPlayerEvent(EVENT_PLAY_COMPLETE, null);
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        Bundle bundle = new Bundle();
        bundle.putInt("video_width", width);
        bundle.putInt("video_height", height);
        onPlayerEvent(EVENT_VIDEO_SIZE_CHANGE, bundle);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // mStatus and mTargetStatus keep their values on a platform error in this stub, unlike
        // PlayerBase's SysMediaPlayer, which moves both to its error state before reporting.
        Bundle bundle = new Bundle();
        bundle.putInt("key_error_extra", extra);
        bundle.putInt("key_error_what", what);
        onErrorEvent(ERROR_COMMON, bundle);
        return true;
    }
}
