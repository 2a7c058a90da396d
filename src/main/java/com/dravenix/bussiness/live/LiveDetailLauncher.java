package com.dravenix.bussiness.live;

import android.content.Context;

/**
 * The live detail opened from "my lives": the same room as a list row opens.
 */
class LiveDetailLauncher {

    static void launch(Context context, String refer, int liveId, int status) {
        LiveRoomLauncher.start(context, refer, liveId, status);
    }
}
