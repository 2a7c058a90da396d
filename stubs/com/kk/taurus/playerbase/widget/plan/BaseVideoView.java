// Stand-in for PlayerBase (com.kk.taurus.playerbase, not served): written from the callers in this tree.
package com.kk.taurus.playerbase.widget.plan;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.kk.taurus.playerbase.event.OnErrorEventListener;
import com.kk.taurus.playerbase.setting.AspectRatio;
import com.kk.taurus.playerbase.setting.Rate;
import com.kk.taurus.playerbase.setting.VideoData;

import java.util.ArrayList;
import java.util.List;

/**
 * A video view that decodes by itself (the subclass gives the view that plays: getPlayerView, added when the view
 * is made). Same state fields as BaseDecoder; the subclass reports through onPlayerEvent / onErrorEvent to the
 * listeners.
 */
public abstract class BaseVideoView extends FrameLayout {
    protected Context mContext;
    protected int mStatus;
    protected int mTargetStatus;
    protected VideoData mDataSource;
    protected int startSeekPos = -1;
    protected AspectRatio mAspectRatio = AspectRatio.AspectRatio_16_9;
    private final List<com.kk.taurus.playerbase.b.d> playerEventListeners = new ArrayList<>();
    private final List<OnErrorEventListener> errorEventListeners = new ArrayList<>();

    public BaseVideoView(Context context) {
        this(context, null);
    }

    public BaseVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        View playerView = getPlayerView(context);
        if (playerView != null) {
            addView(playerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public abstract View getPlayerView(Context context);

    public void setOnPlayerEventListener(com.kk.taurus.playerbase.b.d listener) {
        if (listener != null && !playerEventListeners.contains(listener)) {
            playerEventListeners.add(listener);
        }
    }

    public void setOnErrorEventListener(OnErrorEventListener listener) {
        if (listener != null && !errorEventListeners.contains(listener)) {
            errorEventListeners.add(listener);
        }
    }

    protected void onPlayerEvent(int eventCode, Bundle bundle) {
        for (com.kk.taurus.playerbase.b.d l : new ArrayList<>(playerEventListeners)) {
            l.onPlayerEvent(eventCode, bundle);
        }
    }

    protected void onErrorEvent(int eventCode, Bundle bundle) {
        mStatus = -1;
        for (OnErrorEventListener l : new ArrayList<>(errorEventListeners)) {
            l.onErrorEvent(eventCode, bundle);
        }
    }

    public void setDataSource(VideoData data) {
        mDataSource = data;
    }

    public void setAspectRatio(AspectRatio aspectRatio) {
        mAspectRatio = aspectRatio;
    }

    public int getStatus() {
        return mStatus;
    }

    public abstract void start();

    public abstract void start(int position);

    public abstract void pause();

    public abstract void resume();

    public abstract void seekTo(int msec);

    public abstract void stop();

    public abstract void reset();

    public abstract boolean isPlaying();

    public abstract int getCurrentPosition();

    public abstract int getDuration();

    public abstract int getBufferPercentage();

    public abstract Rate getCurrentDefinition();

    public abstract List<Rate> getVideoDefinitions();

    public abstract void changeVideoDefinition(Rate rate);

    public abstract void destroy();
}
