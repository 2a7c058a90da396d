// Stand-in for the PlayerBase/uiframe page framework (com.kk.taurus.uiframe, not served): written from the callers in this tree.
package com.kk.taurus.uiframe.c;

import android.os.Bundle;

/** Receives the events that holders send. */
public interface c {
    void onHolderEvent(int eventCode, Bundle data);
}
