package com.dravenix.bussiness.live;

import android.content.Context;

import com.dravenix.util.WebPageLauncher;

/**
 * Opens the room of a live from a list row. The room itself shows the right face for the
 * live's state, so the state is not passed on.
 */
class LiveRoomLauncher {

    static void start(Context context, String refer, int liveId, int status) {
        WebPageLauncher.startLiveDetail(context, refer, liveId);
    }
}
