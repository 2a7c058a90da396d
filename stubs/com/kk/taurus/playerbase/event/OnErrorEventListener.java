// Stand-in for PlayerBase (com.kk.taurus.playerbase, not served): written from the callers in this tree.
package com.kk.taurus.playerbase.event;

import android.os.Bundle;

/** Told of a player's errors (bundle "key_error_extra": the decoder's own code). */
public interface OnErrorEventListener {
    int ERROR_EVENT_COMMON = -88000;

    void onErrorEvent(int eventCode, Bundle bundle);
}
