/*
 * Entry point for opening a live room: checks two of the arguments, then passes them all unchanged
 * to LPLiveActivity.launch.
 */
package com.dravenix.mlive;

import android.content.Context;

import com.dravenix.mlive.error.LPError;
import com.dravenix.mlive.logic.activity.LPLiveActivity;

public class LivePlayerSDK {
    public static void enterLive(Context context, int roomId, int userId, int cinemaID, String token, String nick, int hcFlag, String portrait, String appkey, String appid,
                                 String logName, LPEventListener lpEventListener, String from) {
        // A null context is reported through onError with code -6. A non-positive room id returns
        // silently with no callback.
        if (context == null) {
            if (lpEventListener != null) {
                lpEventListener.onError(new LPError(-6L, "context == null"));
            }
            return;
        }
        if (roomId <= 0) {
            return;
        }
        LPLiveActivity.launch(context, roomId, userId, cinemaID, token, nick, hcFlag, portrait, appkey, appid, logName, lpEventListener, from);
    }
}
