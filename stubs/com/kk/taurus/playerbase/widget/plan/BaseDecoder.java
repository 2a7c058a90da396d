// Stand-in for PlayerBase (com.kk.taurus.playerbase, not served): written from the callers in this tree.
package com.kk.taurus.playerbase.widget.plan;

import android.content.Context;
import android.os.Bundle;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.kk.taurus.playerbase.event.OnErrorEventListener;
import com.kk.taurus.playerbase.setting.Rate;
import com.kk.taurus.playerbase.setting.VideoData;

import java.util.List;

/**
 * A decoder the players drive. mStatus: -1 error, 0 idle, 1 preparing, 2 prepared, 3 started, 4 paused, 5 stopped,
 * 6 playback complete; mTargetStatus is the state last asked for (applied once prepared); startSeekPos the position
 * to seek to once prepared. The decoder reports through onPlayerEvent / onErrorEvent to the player that owns it.
 */
public abstract class BaseDecoder {
    protected Context mContext;
    protected int mStatus;
    protected int mTargetStatus;
    protected VideoData mDataSource;
    protected int startSeekPos = -1;
    private com.kk.taurus.playerbase.b.d playerEventListener;
    private OnErrorEventListener errorEventListener;

    public BaseDecoder(Context context) {
        this.mContext = context;
    }

    /** The player that owns the decoder hears its events here. */
    public void setEventListeners(com.kk.taurus.playerbase.b.d playerEventListener, OnErrorEventListener errorEventListener) {
        this.playerEventListener = playerEventListener;
        this.errorEventListener = errorEventListener;
    }

    public void setDataSource(VideoData videoData) {
        this.mDataSource = videoData;
    }

    public VideoData getDataSource() {
        return mDataSource;
    }

    public int getStatus() {
        return mStatus;
    }

    protected void onPlayerEvent(int eventCode, Bundle bundle) {
        if (playerEventListener != null) {
            playerEventListener.onPlayerEvent(eventCode, bundle);
        }
    }

    protected void onErrorEvent(int eventCode, Bundle bundle) {
        mStatus = -1;
        if (errorEventListener != null) {
            errorEventListener.onErrorEvent(eventCode, bundle);
        }
    }

    public abstract void start();

    public abstract void start(int seekPos);

    public abstract void pause();

    public abstract void resume();

    public abstract void seekTo(int pos);

    public abstract void stop();

    public abstract void reset();

    public abstract boolean isPlaying();

    public abstract int getCurrentPosition();

    public abstract int getDuration();

    public abstract int getBufferPercentage();

    public abstract int getVideoWidth();

    public abstract int getVideoHeight();

    public abstract Rate getCurrentDefinition();

    public abstract List<Rate> getVideoDefinitions();

    public abstract void changeVideoDefinition(Rate rate);

    public abstract int getAudioSessionId();

    public abstract void destroy();

    public abstract void setDisplay(SurfaceHolder holder);

    public abstract void setSurface(Surface surface);

    /** Sets the volume (0..1 each side); decoders that cannot, ignore it. */
    public void setVolume(float left, float right) {
    }
}
