/*
 * Clears pending network requests and the cache once the app has stayed in the background for
 * thirty minutes. Going to the background posts one delayed message to a main-looper handler that
 * is made on first use. Returning to the foreground removes that message, so a shorter absence
 * clears nothing.
 */
package com.dravenix.frame;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dravenix.base.application.AppForeBackListener;
import com.dravenix.base.network.NetworkManager;

import com.dravenix.common.cache.CacheManager;

public class BackgroundTimeoutListener implements AppForeBackListener {
    private Handler handler = null;
    private static final int MSG_CLEAR_REQUESTS = 10101;
    private static final int BACKGROUND_DELAY_MS = 30 * 60 * 1000;

    @Override
    public void onBecameBackground() {
        //后台处理
        if (handler == null) {
            handler = new TimeoutHandler(Looper.getMainLooper());
        }
        // 30 * 60 * 1000 = 1,800,000 ms. A second background call without a foreground call in
        // between queues a second message, and removeMessages drops every queued one.
        handler.sendEmptyMessageDelayed(MSG_CLEAR_REQUESTS, BACKGROUND_DELAY_MS);
    }

    @Override
    public void onBecameForeground() {
        if (handler != null) {
            handler.removeMessages(MSG_CLEAR_REQUESTS);
        }
    }

    private class TimeoutHandler extends Handler {

        public TimeoutHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_CLEAR_REQUESTS:
                    NetworkManager.getInstance().clearRequest();
                    CacheManager.getInstance().clear();
                    break;
            }
        }
    }
}
