// Stand-in for PlayerBase (com.kk.taurus.playerbase, not served): written from the callers in this tree.
package com.kk.taurus.playerbase.receiver;

import android.os.Bundle;

import com.kk.taurus.playerbase.inter.IPlayer;

/** What a receiver sees of the player or container that hosts it (the stand-in's own contract). */
public interface ReceiverHost {
    /** A receiver sent an event: the host hands it to the other receivers and to its listeners. */
    void onReceiverEventFrom(ReceiverCore sender, int eventCode, Bundle bundle);

    /** The player the receivers control and read, or null while none is bound. */
    IPlayer getHostPlayer();

    /** The values the receivers share. */
    GroupValue getHostGroupValue();
}
