// Stand-in for PlayerBase (com.kk.taurus.playerbase, not served): written from the callers in this tree.
package com.kk.taurus.playerbase.cover.a;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.kk.taurus.playerbase.inter.IPlayer;
import com.kk.taurus.playerbase.receiver.ReceiverCore;
import com.kk.taurus.playerbase.receiver.ReceiverHost;
import com.kk.taurus.playerbase.setting.Rate;

/**
 * A cover of the StandardPlayer / ReceiverContainer API: a view over the video (initCoverLayout, then findView,
 * afterFindView and setDefaultGone, the first time the view is needed) that hears the player's events
 * (onNotifyPlayEvent, onNotifyPlayTimerCounter), the other covers' events (onCoverEvent), the app's events
 * (onPrivateEvent) and configuration changes, controls the bound player, and sends its own events
 * (notifyCoverEvent). mHandler hands its messages to _handleMessage.
 */
public abstract class a extends ReceiverCore {
    protected Context mContext;
    protected Handler mHandler;
    private View coverView;
    private boolean creating;

    public a(Context context) {
        super(context);
        this.mContext = context;
        this.mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                _handleMessage(msg);
            }
        };
    }

    public abstract View initCoverLayout(Context context);

    public int getCoverLevel() {
        return 0;
    }

    protected void findView() {
    }

    protected void afterFindView() {
    }

    protected void setDefaultGone() {
    }

    protected void _handleMessage(Message msg) {
    }

    public View getView() {
        if (coverView == null && !creating) {
            creating = true;
            coverView = initCoverLayout(mContext);
            if (coverView != null) {
                coverView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        onCoverViewAttachedToWindow(v);
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                        onCoverViewDetachedFromWindow(v);
                    }
                });
                findView();
                afterFindView();
                setDefaultGone();
            }
            creating = false;
        }
        return coverView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        View v = coverView != null ? coverView : getView();
        return v != null ? (T) v.findViewById(id) : null;
    }

    public void setCoverVisibility(int visibility) {
        View v = getView();
        if (v != null) {
            v.setVisibility(visibility);
        }
    }

    public boolean isVisibilityGone() {
        View v = getView();
        return v == null || v.getVisibility() != View.VISIBLE;
    }

    // Events.
    public void onNotifyPlayEvent(int eventCode, Bundle bundle) {
    }

    public void onNotifyPlayTimerCounter(int currentPosition, int duration, int bufferPercentage) {
    }

    public void onNotifyConfigurationChanged(Configuration newConfig) {
    }

    public void onCoverEvent(int eventCode, Bundle bundle) {
    }

    public void onPrivateEvent(int eventCode, Bundle bundle) {
    }

    public void onRefreshCoverData(int dataCode, Object data) {
    }

    protected void onCoverViewAttachedToWindow(View view) {
    }

    protected void onCoverViewDetachedFromWindow(View view) {
    }

    /** The cover was bound to a player; coverEventSender takes the events the cover sends. */
    public void onBindPlayer(IPlayer player, com.kk.taurus.playerbase.b.b coverEventSender) {
    }

    protected void onPlayerBound() {
    }

    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
    }

    /** Sends an event to the other covers and to the player's cover-event listeners. */
    protected void notifyCoverEvent(int eventCode, Bundle bundle) {
        sendToHost(eventCode, bundle);
    }

    /** A new, empty bundle for an event. */
    protected Bundle getBundle() {
        return new Bundle();
    }

    // The bound player.
    protected IPlayer getPlayer() {
        ReceiverHost host = getHost();
        return host != null ? host.getHostPlayer() : null;
    }

    protected int getCurrentPosition() {
        IPlayer p = getPlayer();
        return p != null ? p.getCurrentPosition() : 0;
    }

    protected int getDuration() {
        IPlayer p = getPlayer();
        return p != null ? p.getDuration() : 0;
    }

    protected int getStatus() {
        IPlayer p = getPlayer();
        return p != null ? p.getStatus() : 0;
    }

    protected boolean isInPlayback() {
        IPlayer p = getPlayer();
        return p != null && p.isInPlayback();
    }

    protected boolean isPlaying() {
        IPlayer p = getPlayer();
        return p != null && p.isPlaying();
    }

    protected void rePlay(int position) {
        IPlayer p = getPlayer();
        if (p != null) {
            p.rePlay(position);
        }
    }

    protected void resume() {
        IPlayer p = getPlayer();
        if (p != null) {
            p.resume();
        }
    }

    protected void pause() {
        IPlayer p = getPlayer();
        if (p != null) {
            p.pause();
        }
    }

    protected void seekTo(int position) {
        IPlayer p = getPlayer();
        if (p != null) {
            p.seekTo(position);
        }
    }

    protected Rate getCurrentDefinition() {
        IPlayer p = getPlayer();
        return p != null ? p.getCurrentDefinition() : null;
    }

    // The host's side.
    @Override
    protected void onHostBound() {
        final ReceiverHost host = getHost();
        onBindPlayer(host.getHostPlayer(), new com.kk.taurus.playerbase.b.b() {
            @Override
            public void onCoverEvent(int eventCode, Bundle bundle) {
                notifyCoverEvent(eventCode, bundle);
            }
        });
        onPlayerBound();
    }

    @Override
    public void dispatchPlayerEvent(int eventCode, Bundle bundle) {
        onNotifyPlayEvent(eventCode, bundle);
    }

    @Override
    public void dispatchReceiverEvent(int eventCode, Bundle bundle) {
        onCoverEvent(eventCode, bundle);
    }

    @Override
    public void dispatchPrivateEvent(int eventCode, Bundle bundle) {
        onPrivateEvent(eventCode, bundle);
    }

    @Override
    public void dispatchTimer(int currentPosition, int duration, int bufferPercentage) {
        onNotifyPlayTimerCounter(currentPosition, duration, bufferPercentage);
    }

    @Override
    public void dispatchConfigurationChanged(Configuration newConfig) {
        onNotifyConfigurationChanged(newConfig);
    }

    @Override
    public void dispatchDestroy() {
        onDestroy();
    }

    @Override
    public View getHostedView() {
        return getView();
    }

    @Override
    public int getHostedLevel() {
        return getCoverLevel();
    }
}
