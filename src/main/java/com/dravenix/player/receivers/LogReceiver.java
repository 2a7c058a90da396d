/*
 * Receiver that only writes each player event at debug level and each error at error level, under
 * the tag PlayerLog.
 */
package com.dravenix.player.receivers;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.kk.taurus.playerbase.receiver.ReceiverCore;

/**
 * Writes the player's events and errors to the log; shows nothing.
 */
public class LogReceiver extends ReceiverCore {

    private static final String TAG = "PlayerLog";

    public LogReceiver(Context context) {
        super(context);
    }

    @Override
    public void dispatchPlayerEvent(int eventCode, Bundle bundle) {
        // super is not called; the bundle is printed with its toString, or as "null" when absent.
        Log.d(TAG, "player event " + eventCode + " " + bundle);
    }

    @Override
    public void dispatchErrorEvent(int eventCode, Bundle bundle) {
        Log.e(TAG, "player error " + eventCode + " " + bundle);
    }
}
