// Stand-in for the YouZan shop SDK (com.youzan.androidsdk / androidsdkx5, not served beyond the tree's partial copy):
// there is no YouZan service here, sign-in (yzlogin) hands back an empty local session and the shop page sends no events.
package com.youzan.androidsdk.event;

import android.content.Context;

/** A shop page event: its name, and the handler the browser calls with the page's data. */
public interface Event {
    String subscribe();

    void call(Context context, String data);
}
