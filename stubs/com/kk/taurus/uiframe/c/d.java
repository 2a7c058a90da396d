// Stand-in for the PlayerBase/uiframe page framework (com.kk.taurus.uiframe, not served): written from the callers in this tree.
package com.kk.taurus.uiframe.c;

import android.os.Bundle;

/** A holder that may take an event before the page does. */
public interface d {
    boolean a(int eventCode, Bundle data);
}
