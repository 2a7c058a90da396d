// Stand-in for PlayerBase (com.kk.taurus.playerbase, not served): written from the callers in this tree.
package com.kk.taurus.playerbase.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kk.taurus.playerbase.assist.OnVideoViewEventHandler;
import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.event.OnErrorEventListener;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.inter.IPlayer;
import com.kk.taurus.playerbase.player.PlayerCore;
import com.kk.taurus.playerbase.player.SysMediaPlayer;
import com.kk.taurus.playerbase.provider.IDataProvider;
import com.kk.taurus.playerbase.receiver.BaseReceiver;
import com.kk.taurus.playerbase.receiver.GroupValue;
import com.kk.taurus.playerbase.receiver.IReceiverGroup;
import com.kk.taurus.playerbase.receiver.OnReceiverEventListener;
import com.kk.taurus.playerbase.receiver.ReceiverCore;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;
import com.kk.taurus.playerbase.receiver.ReceiverHost;
import com.kk.taurus.playerbase.setting.Rate;
import com.kk.taurus.playerbase.setting.ViewType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A video view: plays a DataSource (through the data provider when one is set) with the platform MediaPlayer,
 * shows the views of its receiver group's covers over the video (by level), hands the player's events
 * (OnPlayerEventListener codes) and errors to the receivers and to its listeners, and the receivers' events to the
 * other receivers, to the event handler (which carries out their requests) and to its receiver-event listener.
 * States (getState): -1 error, 0 idle, 1 preparing, 2 prepared, 3 started, 4 paused, 5 stopped, 6 complete.
 */
public class BaseVideoView extends FrameLayout implements IPlayer, ReceiverHost {
    private static final SparseIntArray CODES = new SparseIntArray();

    static {
        CODES.put(SysMediaPlayer.EVENT_DATA_SOURCE_SET, OnPlayerEventListener.PLAYER_EVENT_ON_DATA_SOURCE_SET);
        CODES.put(SysMediaPlayer.EVENT_START, OnPlayerEventListener.PLAYER_EVENT_ON_START);
        CODES.put(SysMediaPlayer.EVENT_PAUSE, OnPlayerEventListener.PLAYER_EVENT_ON_PAUSE);
        CODES.put(SysMediaPlayer.EVENT_RESUME, OnPlayerEventListener.PLAYER_EVENT_ON_RESUME);
        CODES.put(SysMediaPlayer.EVENT_STOP, OnPlayerEventListener.PLAYER_EVENT_ON_STOP);
        CODES.put(SysMediaPlayer.EVENT_DESTROY, OnPlayerEventListener.PLAYER_EVENT_ON_DESTROY);
        CODES.put(SysMediaPlayer.EVENT_BUFFERING_START, OnPlayerEventListener.PLAYER_EVENT_ON_BUFFERING_START);
        CODES.put(SysMediaPlayer.EVENT_BUFFERING_END, OnPlayerEventListener.PLAYER_EVENT_ON_BUFFERING_END);
        CODES.put(SysMediaPlayer.EVENT_SEEK_TO, OnPlayerEventListener.PLAYER_EVENT_ON_SEEK_TO);
        CODES.put(SysMediaPlayer.EVENT_SEEK_COMPLETE, OnPlayerEventListener.PLAYER_EVENT_ON_SEEK_COMPLETE);
        CODES.put(SysMediaPlayer.EVENT_RENDER_START, OnPlayerEventListener.PLAYER_EVENT_ON_VIDEO_RENDER_START);
        CODES.put(SysMediaPlayer.EVENT_PLAY_COMPLETE, OnPlayerEventListener.PLAYER_EVENT_ON_PLAY_COMPLETE);
        CODES.put(SysMediaPlayer.EVENT_VIDEO_SIZE_CHANGE, OnPlayerEventListener.PLAYER_EVENT_ON_VIDEO_SIZE_CHANGE);
        CODES.put(SysMediaPlayer.EVENT_PREPARED, OnPlayerEventListener.PLAYER_EVENT_ON_PREPARED);
    }

    private final PlayerCore core;
    private final FrameLayout renderSlot;
    private final FrameLayout coverLayer;
    private final GroupValue ownValues = new GroupValue();
    private final Runnable groupChanged = new Runnable() {
        @Override
        public void run() {
            rebindReceivers();
        }
    };
    private IReceiverGroup receiverGroup;
    private final List<BaseReceiver> bound = new ArrayList<>();
    private OnPlayerEventListener onPlayerEventListener;
    private OnErrorEventListener onErrorEventListener;
    private OnReceiverEventListener onReceiverEventListener;
    private OnVideoViewEventHandler eventHandler;

    public BaseVideoView(Context context) {
        this(context, null);
    }

    public BaseVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        renderSlot = new FrameLayout(context);
        addView(renderSlot, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        coverLayer = new FrameLayout(context);
        addView(coverLayer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        core = new PlayerCore(context, new PlayerCore.Callback() {
            @Override
            public void onCorePlayerEvent(int eventCode, Bundle bundle) {
                // A decoder event with no entry in CODES gives 0 and is dropped here, so receivers
                // and the player-event listener hear only the mapped events in this stub.
                int code = CODES.get(eventCode, 0);
                if (code != 0) {
                    dispatchPlayerEvent(code, bundle);
                }
            }

            @Override
            public void onCoreErrorEvent(int eventCode, Bundle bundle) {
                // Every error the decoder reports reaches the receivers and the error listener as
                // ERROR_EVENT_COMMON in this stub, with the decoder's own code dropped and only
                // its bundle kept; PlayerBase passes the decoder's error code on.
                dispatchErrorEvent(OnErrorEventListener.ERROR_EVENT_COMMON, bundle);
            }

            @Override
            public void onCoreTimer(int currentPosition, int duration, int bufferPercentage) {
                for (BaseReceiver r : new ArrayList<>(bound)) {
                    r.dispatchTimer(currentPosition, duration, bufferPercentage);
                }
            }
        });
        renderSlot.addView(core.createRenderView(context, ViewType.SURFACEVIEW),
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private void dispatchPlayerEvent(int eventCode, Bundle bundle) {
        for (BaseReceiver r : new ArrayList<>(bound)) {
            r.dispatchPlayerEvent(eventCode, bundle);
        }
        if (onPlayerEventListener != null) {
            onPlayerEventListener.onPlayerEvent(eventCode, bundle);
        }
    }

    private void dispatchErrorEvent(int eventCode, Bundle bundle) {
        for (BaseReceiver r : new ArrayList<>(bound)) {
            r.dispatchErrorEvent(eventCode, bundle);
        }
        if (onErrorEventListener != null) {
            onErrorEventListener.onErrorEvent(eventCode, bundle);
        }
    }

    // Receivers.

    public void setReceiverGroup(IReceiverGroup group) {
        if (receiverGroup instanceof ReceiverGroup) {
            ((ReceiverGroup) receiverGroup).removeOnGroupChangeListener(groupChanged);
        }
        receiverGroup = group;
        if (group instanceof ReceiverGroup) {
            ((ReceiverGroup) group).addOnGroupChangeListener(groupChanged);
        }
        rebindReceivers();
    }

    public IReceiverGroup getReceiverGroup() {
        return receiverGroup;
    }

    private void rebindReceivers() {
        List<BaseReceiver> now = receiverGroup != null ? receiverGroup.getReceivers() : new ArrayList<BaseReceiver>();
        for (BaseReceiver r : new ArrayList<>(bound)) {
            if (!now.contains(r)) {
                bound.remove(r);
                View v = r.getHostedView();
                if (v != null) {
                    coverLayer.removeView(v);
                }
                r.dispatchHostChanged(null);
            }
        }
        List<BaseReceiver> added = new ArrayList<>();
        for (BaseReceiver r : now) {
            if (!bound.contains(r)) {
                bound.add(r);
                added.add(r);
            }
        }
        layOutCovers();
        for (BaseReceiver r : added) {
            r.dispatchHostChanged(this);
        }
    }

    private void layOutCovers() {
        List<BaseReceiver> covers = new ArrayList<>();
        for (BaseReceiver r : bound) {
            if (r.getHostedView() != null) {
                covers.add(r);
            }
        }
        Collections.sort(covers, new Comparator<BaseReceiver>() {
            @Override
            public int compare(BaseReceiver x, BaseReceiver y) {
                return Integer.compare(x.getHostedLevel(), y.getHostedLevel());
            }
        });
        coverLayer.removeAllViews();
        for (BaseReceiver r : covers) {
            View v = r.getHostedView();
            if (v.getParent() instanceof ViewGroup) {
                ((ViewGroup) v.getParent()).removeView(v);
            }
            coverLayer.addView(v, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setOnPlayerEventListener(OnPlayerEventListener listener) {
        onPlayerEventListener = listener;
    }

    public void setOnErrorEventListener(OnErrorEventListener listener) {
        onErrorEventListener = listener;
    }

    public void setOnReceiverEventListener(OnReceiverEventListener listener) {
        onReceiverEventListener = listener;
    }

    public void setEventHandler(OnVideoViewEventHandler handler) {
        eventHandler = handler;
    }

    @Override
    public void onReceiverEventFrom(ReceiverCore sender, int eventCode, Bundle bundle) {
        for (BaseReceiver r : new ArrayList<>(bound)) {
            if (r != sender) {
                r.dispatchReceiverEvent(eventCode, bundle);
            }
        }
        if (eventHandler != null) {
            eventHandler.onAssistHandle(this, eventCode, bundle);
        }
        if (onReceiverEventListener != null) {
            onReceiverEventListener.onReceiverEvent(eventCode, bundle);
        }
    }

    @Override
    public IPlayer getHostPlayer() {
        return this;
    }

    @Override
    public GroupValue getHostGroupValue() {
        return receiverGroup != null ? receiverGroup.getGroupValue() : ownValues;
    }

    // Playing.

    public void setDataProvider(IDataProvider provider) {
        core.setDataProvider(provider);
    }

    public void setDataSource(DataSource dataSource) {
        core.setDataSource(dataSource);
    }

    public void setVolume(float left, float right) {
        core.setVolume(left, right);
    }

    public boolean isInPlaybackState() {
        return core.isInPlayback();
    }

    /** Stops and lets the decoder go; the view can play again after setDataSource. */
    public void stopPlayback() {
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
