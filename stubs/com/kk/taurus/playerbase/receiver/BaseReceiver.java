// Stand-in for PlayerBase (com.kk.taurus.playerbase, not served): written from the callers in this tree.
package com.kk.taurus.playerbase.receiver;

import android.content.Context;
import android.os.Bundle;

/**
 * A receiver of a BaseVideoView's events without a view of its own: it hears the player's events, the errors, the
 * events of the other receivers and the app's private events, reads the shared GroupValue and the player's state,
 * and sends events of its own (notifyReceiverEvent).
 */
public abstract class BaseReceiver extends ReceiverCore {
    private GroupValue ownValues;

    public BaseReceiver(Context context) {
        super(context);
    }

    public void onReceiverBind() {
    }

    public void onReceiverUnBind() {
    }

    public void onPlayerEvent(int eventCode, Bundle bundle) {
    }

    public void onErrorEvent(int eventCode, Bundle bundle) {
    }

    public void onReceiverEvent(int eventCode, Bundle bundle) {
    }

    public Bundle onPrivateEvent(int eventCode, Bundle bundle) {
        return null;
    }

    /** Sends an event to the other receivers and to the video view's listeners. */
    protected final void notifyReceiverEvent(int eventCode, Bundle bundle) {
        sendToHost(eventCode, bundle);
    }

    /** The values shared with the other receivers (before the receiver is bound: values of its own). */
    public GroupValue getGroupValue() {
        ReceiverHost host = getHost();
        if (host != null && host.getHostGroupValue() != null) {
            return host.getHostGroupValue();
        }
        if (ownValues == null) {
            ownValues = new GroupValue();
        }
        return ownValues;
    }

    /** The state of the player the receiver is bound to, or null. */
    protected PlayerStateGetter getPlayerStateGetter() {
        ReceiverHost host = getHost();
        return host != null ? host.getHostPlayer() : null;
    }

    @Override
    protected void onHostBound() {
        onReceiverBind();
    }

    @Override
    protected void onHostUnbound() {
        onReceiverUnBind();
    }

    @Override
    public void dispatchPlayerEvent(int eventCode, Bundle bundle) {
        onPlayerEvent(eventCode, bundle);
    }

    @Override
    public void dispatchErrorEvent(int eventCode, Bundle bundle) {
        onErrorEvent(eventCode, bundle);
    }

    @Override
    public void dispatchReceiverEvent(int eventCode, Bundle bundle) {
        onReceiverEvent(eventCode, bundle);
    }

    @Override
    public void dispatchPrivateEvent(int eventCode, Bundle bundle) {
        onPrivateEvent(eventCode, bundle);
    }
}
