// Stand-in for PlayerBase (com.kk.taurus.playerbase, not served): written from the callers in this tree.
package com.kk.taurus.playerbase.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kk.taurus.playerbase.cover.b.DefaultCoverContainer;
import com.kk.taurus.playerbase.inter.IPlayer;
import com.kk.taurus.playerbase.receiver.GroupValue;
import com.kk.taurus.playerbase.receiver.ReceiverCore;
import com.kk.taurus.playerbase.receiver.ReceiverHost;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts a player's covers and receivers: shows the video of the player attached to it (attachPlayer) under the
 * covers' views (laid out by getCoverContainer), hands the player's events, the covers' events, the app's events
 * (sendEvent: codes below 0 as player events, the others as private events), the timer, configuration changes and
 * touch gestures to them, and tells its cover-event listeners what the covers send. Binding covers sends them
 * -9042010, unbinding -9042011.
 */
public class ReceiverContainer extends FrameLayout implements ReceiverHost {
    public static final int EVENT_COVERS_BOUND = -9042010;
    public static final int EVENT_COVERS_UNBOUND = -9042011;

    private final FrameLayout renderSlot;
    private final com.kk.taurus.playerbase.inter.d coverContainer;
    private final List<ReceiverCore> receivers = new ArrayList<>();
    private final List<com.kk.taurus.playerbase.b.b> coverEventListeners = new ArrayList<>();
    private final GroupValue groupValue = new GroupValue();
    private final GestureDetector gestureDetector;
    private IPlayer player;

    public ReceiverContainer(Context context) {
        this(context, null);
    }

    public ReceiverContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        renderSlot = new FrameLayout(context);
        addView(renderSlot, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        coverContainer = getCoverContainer(context);
        View coverView = coverContainer.getContainerView();
        addView(coverView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                for (com.kk.taurus.playerbase.b.a g : gestureCovers()) {
                    g.onGestureDown(e);
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                for (com.kk.taurus.playerbase.b.a g : gestureCovers()) {
                    g.onGestureSingleTab(e);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                for (com.kk.taurus.playerbase.b.a g : gestureCovers()) {
                    g.onGestureDoubleTab(e);
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                for (com.kk.taurus.playerbase.b.a g : gestureCovers()) {
                    g.onGestureScroll(e1, e2, distanceX, distanceY);
                }
                return true;
            }
        });
    }

    /** Lays out the covers' views; a subclass may give its own. */
    protected com.kk.taurus.playerbase.inter.d getCoverContainer(Context context) {
        return new DefaultCoverContainer(context);
    }

    private List<com.kk.taurus.playerbase.b.a> gestureCovers() {
        List<com.kk.taurus.playerbase.b.a> list = new ArrayList<>();
        for (ReceiverCore r : receivers) {
            if (r instanceof com.kk.taurus.playerbase.b.a) {
                list.add((com.kk.taurus.playerbase.b.a) r);
            }
        }
        return list;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            for (com.kk.taurus.playerbase.b.a g : gestureCovers()) {
                g.onGestureEnd();
            }
        }
        return handled || super.onTouchEvent(event);
    }

    // Receivers.

    /** Replaces the covers and receivers with the collection's. */
    public void bindReceiverCollections(com.kk.taurus.playerbase.cover.a.g collections) {
        removeAllReceivers();
        if (collections == null) {
            return;
        }
        for (ReceiverCore r : collections.getReceiverList()) {
            receivers.add(r);
            coverContainer.addCover(r);
            r.dispatchHostChanged(this);
        }
        dispatchPlayerEventToReceivers(EVENT_COVERS_BOUND, null);
    }

    public void removeCover(ReceiverCore cover) {
        if (cover == null || !receivers.remove(cover)) {
            return;
        }
        cover.dispatchPlayerEvent(EVENT_COVERS_UNBOUND, null);
        coverContainer.removeCover(cover);
        cover.dispatchHostChanged(null);
    }

    public void removeAllReceivers() {
        for (ReceiverCore r : new ArrayList<>(receivers)) {
            r.dispatchPlayerEvent(EVENT_COVERS_UNBOUND, null);
            r.dispatchHostChanged(null);
        }
        receivers.clear();
        coverContainer.removeAllCovers();
    }

    public List<ReceiverCore> getReceivers() {
        return new ArrayList<>(receivers);
    }

    public void setOnCoverEventListener(com.kk.taurus.playerbase.b.b listener) {
        if (listener != null && !coverEventListeners.contains(listener)) {
            coverEventListeners.add(listener);
        }
    }

    public void removeCoverEventListener(com.kk.taurus.playerbase.b.b listener) {
        coverEventListeners.remove(listener);
    }

    /** Hands a configuration change to the covers. */
    public void doConfigChange(Configuration newConfig) {
        for (ReceiverCore r : new ArrayList<>(receivers)) {
            r.dispatchConfigurationChanged(newConfig);
        }
    }

    /** An event from the app: codes below 0 reach the covers as player events, the others as private events. */
    public void sendEvent(int eventCode, Bundle bundle) {
        if (eventCode < 0) {
            dispatchPlayerEventToReceivers(eventCode, bundle);
        } else {
            for (ReceiverCore r : new ArrayList<>(receivers)) {
                r.dispatchPrivateEvent(eventCode, bundle);
            }
        }
    }

    // The player's side.

    /** Shows this player's video here and binds the covers to it (player null: detaches). */
    public void attachPlayer(IPlayer player, View renderView) {
        this.player = player;
        renderSlot.removeAllViews();
        if (renderView != null) {
            if (renderView.getParent() instanceof ViewGroup) {
                ((ViewGroup) renderView.getParent()).removeView(renderView);
            }
            renderSlot.addView(renderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        for (ReceiverCore r : new ArrayList<>(receivers)) {
            r.dispatchHostChanged(null);
            r.dispatchHostChanged(this);
        }
        dispatchPlayerEventToReceivers(player != null ? EVENT_COVERS_BOUND : EVENT_COVERS_UNBOUND, null);
    }

    public IPlayer getAttachedPlayer() {
        return player;
    }

    public void dispatchPlayerEventToReceivers(int eventCode, Bundle bundle) {
        for (ReceiverCore r : new ArrayList<>(receivers)) {
            r.dispatchPlayerEvent(eventCode, bundle);
        }
    }

    public void dispatchErrorEventToReceivers(int eventCode, Bundle bundle) {
        for (ReceiverCore r : new ArrayList<>(receivers)) {
            r.dispatchErrorEvent(eventCode, bundle);
        }
    }

    public void dispatchTimerToReceivers(int currentPosition, int duration, int bufferPercentage) {
        for (ReceiverCore r : new ArrayList<>(receivers)) {
            r.dispatchTimer(currentPosition, duration, bufferPercentage);
        }
    }

    public void destroyReceivers() {
        for (ReceiverCore r : new ArrayList<>(receivers)) {
            r.dispatchDestroy();
        }
        removeAllReceivers();
    }

    @Override
    public void onReceiverEventFrom(ReceiverCore sender, int eventCode, Bundle bundle) {
        for (ReceiverCore r : new ArrayList<>(receivers)) {
            r.dispatchReceiverEvent(eventCode, bundle);
        }
        for (com.kk.taurus.playerbase.b.b l : new ArrayList<>(coverEventListeners)) {
            l.onCoverEvent(eventCode, bundle);
        }
    }

    @Override
    public IPlayer getHostPlayer() {
        return player;
    }

    @Override
    public GroupValue getHostGroupValue() {
        return groupValue;
    }
}
