// Stand-in for PlayerBase (com.kk.taurus.playerbase, not served): written from the callers in this tree.
package com.kk.taurus.playerbase.widget.plan;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.kk.taurus.playerbase.inter.IPlayer;
import com.kk.taurus.playerbase.inter.OnBindPlayerEventListener;
import com.kk.taurus.playerbase.player.PlayerCore;
import com.kk.taurus.playerbase.provider.IDataProvider;
import com.kk.taurus.playerbase.setting.Rate;
import com.kk.taurus.playerbase.setting.VideoData;
import com.kk.taurus.playerbase.setting.ViewType;
import com.kk.taurus.playerbase.widget.ReceiverContainer;

/**
 * The one player the app shares (e.g. between the items of a video list and full screen): it decodes, and shows
 * its video and hands its events to the ReceiverContainer it is attached to (setReceiverContainer).
 */
public class DecoderPlayer implements IPlayer, OnBindPlayerEventListener {
    private static DecoderPlayer instance;
    private static IDataProvider configDataProvider;

    private final PlayerCore core;
    private final View renderView;
    private ReceiverContainer container;

    public static synchronized DecoderPlayer get(Context context) {
        if (instance == null) {
            instance = new DecoderPlayer(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    /** The data provider every DecoderPlayer source goes through. */
    public static void setConfigDataProvider(IDataProvider provider) {
        configDataProvider = provider;
        if (instance != null) {
            instance.core.setDataProvider(provider);
        }
    }

    private DecoderPlayer(Context context) {
        core = new PlayerCore(context, new PlayerCore.Callback() {
            @Override
            public void onCorePlayerEvent(int eventCode, Bundle bundle) {
                if (container != null) {
                    container.dispatchPlayerEventToReceivers(eventCode, bundle);
                }
            }

            @Override
            public void onCoreErrorEvent(int eventCode, Bundle bundle) {
                if (container != null) {
                    container.dispatchErrorEventToReceivers(eventCode, bundle);
                }
            }

            @Override
            public void onCoreTimer(int currentPosition, int duration, int bufferPercentage) {
                if (container != null) {
                    container.dispatchTimerToReceivers(currentPosition, duration, bufferPercentage);
                }
            }
        });
        core.setDataProvider(configDataProvider);
        renderView = core.createRenderView(context, ViewType.TEXTUREVIEW);
    }

    /** Moves the video and the player's events to this container (null: to none). */
    public void setReceiverContainer(ReceiverContainer receiverContainer) {
        if (container == receiverContainer) {
            return;
        }
        if (container != null) {
            container.attachPlayer(null, null);
        }
        container = receiverContainer;
        if (container != null) {
            container.attachPlayer(this, renderView);
        }
    }

    public ReceiverContainer getReceiverContainer() {
        return container;
    }

    public void setDataSource(VideoData videoData) {
        core.setDataSource(videoData);
    }

    public void changeVideoDefinition(Rate rate) {
        core.changeVideoDefinition(rate);
    }

    /** An event from the app to the attached container's covers (see ReceiverContainer.sendEvent). */
    @Override
    public void onBindPlayerEvent(int eventCode, Bundle bundle) {
        if (container != null) {
            container.sendEvent(eventCode, bundle);
        }
    }

    public void destroy() {
        core.release();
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
