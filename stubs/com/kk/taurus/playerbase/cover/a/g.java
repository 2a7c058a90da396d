// Stand-in for PlayerBase (com.kk.taurus.playerbase, not served): written from the callers in this tree.
package com.kk.taurus.playerbase.cover.a;

import com.kk.taurus.playerbase.receiver.ReceiverCore;

import java.util.List;

/** A set of covers and receivers under keys, to bind to a player at once. */
public interface g {
    List<ReceiverCore> getReceiverList();

    ReceiverCore getReceiver(String key);
}
