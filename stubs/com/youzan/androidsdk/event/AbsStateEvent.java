// Stand-in for the YouZan shop SDK (com.youzan.androidsdk / androidsdkx5, not served beyond the tree's partial copy):
// there is no YouZan service here, sign-in (yzlogin) hands back an empty local session and the shop page sends no events.
package com.youzan.androidsdk.event;

import android.content.Context;

public abstract class AbsStateEvent implements Event {
    @Override
    public String subscribe() {
        return "webReady";
    }

    @Override
    public void call(Context context, String data) {
        call(context);
    }

    public abstract void call(Context context);
}
