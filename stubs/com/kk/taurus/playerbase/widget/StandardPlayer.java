// Stand-in for PlayerBase (com.kk.taurus.playerbase, not served): written from the callers in this tree.
package com.kk.taurus.playerbase.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import com.kk.taurus.playerbase.inter.IPlayer;
import com.kk.taurus.playerbase.inter.OnBindPlayerEventListener;
import com.kk.taurus.playerbase.player.PlayerCore;
import com.kk.taurus.playerbase.provider.IDataProvider;
import com.kk.taurus.playerbase.setting.Rate;
import com.kk.taurus.playerbase.setting.VideoData;
import com.kk.taurus.playerbase.setting.ViewType;

import java.util.ArrayList;
import java.util.List;

/**
 * A player view with its covers: plays a VideoData (through the data provider when one is set) with its own
 * decoder, and hands the decoder's events to its covers (onNotifyPlayEvent) and to its player-event listeners.
 * setScreenOrientationLandscape asks the listeners for an orientation (-9041025 landscape, -9041024 portrait).
 */
public class StandardPlayer extends ReceiverContainer implements IPlayer, OnBindPlayerEventListener {
    public static final int EVENT_REQUEST_PORTRAIT = -9041024;
    public static final int EVENT_REQUEST_LANDSCAPE = -9041025;

    private final PlayerCore core;
    private final List<com.kk.taurus.playerbase.b.d> playerEventListeners = new ArrayList<>();
    private ViewType viewType = ViewType.SURFACEVIEW;

    public StandardPlayer(Context context) {
        this(context, null);
    }

    public StandardPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        core = new PlayerCore(context, new PlayerCore.Callback() {
            @Override
            public void onCorePlayerEvent(int eventCode, Bundle bundle) {
                onPlayerEvent(eventCode, bundle);
            }

            @Override
            public void onCoreErrorEvent(int eventCode, Bundle bundle) {
                dispatchErrorEventToReceivers(eventCode, bundle);
            }

            @Override
            public void onCoreTimer(int currentPosition, int duration, int bufferPercentage) {
                dispatchTimerToReceivers(currentPosition, duration, bufferPercentage);
            }
        });
        attachPlayer(this, core.createRenderView(context, viewType));
    }

    /** The player's events: to the covers, then to the listeners. */
    protected void onPlayerEvent(int eventCode, Bundle bundle) {
        dispatchPlayerEventToReceivers(eventCode, bundle);
        for (com.kk.taurus.playerbase.b.d l : new ArrayList<>(playerEventListeners)) {
            l.onPlayerEvent(eventCode, bundle);
        }
    }

    public void setOnPlayerEventListener(com.kk.taurus.playerbase.b.d listener) {
        if (listener != null && !playerEventListeners.contains(listener)) {
            playerEventListeners.add(listener);
        }
    }

    public void removePlayerEventListener(com.kk.taurus.playerbase.b.d listener) {
        playerEventListeners.remove(listener);
    }

    public void setViewType(ViewType type) {
        if (type != null && type != viewType) {
            viewType = type;
            attachPlayer(this, core.createRenderView(getContext(), type));
        }
    }

    public void setDataProvider(IDataProvider provider) {
        core.setDataProvider(provider);
    }

    public void setDataSource(VideoData videoData) {
        core.setDataSource(videoData);
    }

    /** Plays the rate's address from where the video is. */
    public void changeVideoDefinition(Rate rate) {
        core.changeVideoDefinition(rate);
    }

    public void setScreenOrientationLandscape(boolean landscape) {
        onPlayerEvent(landscape ? EVENT_REQUEST_LANDSCAPE : EVENT_REQUEST_PORTRAIT, null);
    }

    @Override
    public void onBindPlayerEvent(int eventCode, Bundle bundle) {
        sendEvent(eventCode, bundle);
    }

    /** True when the decoder was let go (or never loaded): resume can't go on, rePlay(getRecordPos()) can. */
    public boolean isHasCreateMultiCoreInstance() {
        return core.isReleased();
    }

    /** The position recorded at the last pause, stop or release (ms). */
    public int getRecordPos() {
        return core.getRecordPos();
    }

    public void destroy() {
        core.destroy();
        destroyReceivers();
    }

    @Override
    public void start() {
        core.start();
    }

    @Override
    public void start(int position) {
        core.start(position);
    }

    @Override
    public void pause() {
        core.pause();
    }

    @Override
    public void resume() {
        core.resume();
    }

    @Override
    public void seekTo(int position) {
        core.seekTo(position);
    }

    @Override
    public void stop() {
        core.stop();
    }

    @Override
    public void rePlay(int position) {
        core.rePlay(position);
    }

    @Override
    public boolean isPlaying() {
        return core.isPlaying();
    }

    @Override
    public boolean isInPlayback() {
        return core.isInPlayback();
    }

    @Override
    public int getStatus() {
        return core.getStatus();
    }

    @Override
    public int getState() {
        return core.getState();
    }

    @Override
    public Rate getCurrentDefinition() {
        return core.getCurrentDefinition();
    }

    @Override
    public int getCurrentPosition() {
        return core.getCurrentPosition();
    }

    @Override
    public int getDuration() {
        return core.getDuration();
    }

    @Override
    public int getBufferPercentage() {
        return core.getBufferPercentage();
    }

    @Override
    public boolean isBuffering() {
        return core.isBuffering();
    }
}
