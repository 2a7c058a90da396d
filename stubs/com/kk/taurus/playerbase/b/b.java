// Stand-in for PlayerBase (com.kk.taurus.playerbase, not served): written from the callers in this tree.
package com.kk.taurus.playerbase.b;

import android.os.Bundle;

/** Told of the events the covers send (notifyCoverEvent). */
public interface b {
    void onCoverEvent(int eventCode, Bundle bundle);
}
