/*
 * Whenever a broadcast reaches it, clears cached global state: it nulls the image URL, zeroes the
 * screen width, resets the HTTP helper, releases the statistics manager and logs the event.
 */
package com.dravenix.mtmovie;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.kk.taurus.uiframe.e.b;
import com.dravenix.constant.FrameConstant;
import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.util.HttpUtils;

@Deprecated
public class SessionReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // 重置缓存的全局状态
        FrameConstant.IMAGE_URL = null;
        FrameConstant.SCREEN_WIDTH = 0;
        HttpUtils.reset();
        Log.i("zsq", "SessionReceiver...onReceive");
        StatisticManager.getInstance().release();
        b.a().c();
    }
}
