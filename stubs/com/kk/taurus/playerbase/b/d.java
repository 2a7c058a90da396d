// Stand-in for PlayerBase (com.kk.taurus.playerbase, not served): written from the callers in this tree.
package com.kk.taurus.playerbase.b;

import android.os.Bundle;

/** Told of the player's events (codes in widget.plan.BaseDecoder). */
public interface d {
    void onPlayerEvent(int eventCode, Bundle bundle);
}
