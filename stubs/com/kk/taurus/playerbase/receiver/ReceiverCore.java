// Stand-in for PlayerBase (com.kk.taurus.playerbase, not served): written from the callers in this tree.
package com.kk.taurus.playerbase.receiver;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

/**
 * The stand-in's common base of every receiver a player hosts: the covers of both cover APIs in this tree
 * (cover.a.a with onNotifyPlayEvent/onCoverEvent, and BaseCover with onPlayerEvent/onReceiverEvent) and plain
 * receivers. A host (a player or a receiver container) binds it and hands events on through the dispatch methods;
 * each subclass turns them into its own hooks.
 */
public abstract class ReceiverCore {
    private final Context context;
    private ReceiverHost host;
    private String key;

    public ReceiverCore(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /** The key the receiver was added under. */
    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    protected ReceiverHost getHost() {
        return host;
    }

    /** Called by a host when it takes the receiver in (host != null) or lets it go (host == null). */
    public void dispatchHostChanged(ReceiverHost newHost) {
        ReceiverHost old = this.host;
        if (old == newHost) {
            return;
        }
        if (old != null) {
            this.host = null;
            onHostUnbound();
        }
        this.host = newHost;
        if (newHost != null) {
            onHostBound();
        }
    }

    /** Sends an event from this receiver to the other receivers and to the host's listeners. */
    protected void sendToHost(int eventCode, Bundle bundle) {
        if (host != null) {
            host.onReceiverEventFrom(this, eventCode, bundle);
        }
    }

    // Hooks the subclasses map onto their own API.
    protected void onHostBound() {
    }

    protected void onHostUnbound() {
    }

    public void dispatchPlayerEvent(int eventCode, Bundle bundle) {
    }

    public void dispatchErrorEvent(int eventCode, Bundle bundle) {
    }

    /** An event another receiver sent. */
    public void dispatchReceiverEvent(int eventCode, Bundle bundle) {
    }

    /** An event the app sent to the receivers. */
    public void dispatchPrivateEvent(int eventCode, Bundle bundle) {
    }

    public void dispatchTimer(int currentPosition, int duration, int bufferPercentage) {
    }

    public void dispatchConfigurationChanged(Configuration newConfig) {
    }

    /** The host is going away for good. */
    public void dispatchDestroy() {
    }

    /** The view a host shows for this receiver, or null for a receiver without a view. */
    public View getHostedView() {
        return null;
    }

    /** Where the view sits among the others: higher levels are drawn above lower ones. */
    public int getHostedLevel() {
        return 0;
    }
}
