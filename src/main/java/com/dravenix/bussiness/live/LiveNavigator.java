package com.dravenix.bussiness.live;

import android.content.Context;

import com.kotlin.android.app.router.provider.live.ILiveProvider;
import app.routing.RouterKt;

/** Opens a live room (running or replay) through the live provider. */
public class LiveNavigator {

    public static void openLiveRoom(Context context, String refer, int roomId, int liveStatus) {
        ILiveProvider provider = RouterKt.getProvider(ILiveProvider.class);
        if (provider != null) {
            provider.startLiveReplay(roomId);
        }
    }
}
