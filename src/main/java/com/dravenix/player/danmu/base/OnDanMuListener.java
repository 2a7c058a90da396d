/*
 * Receives engine events: code 1 once prepared, code 2 with the shown comment's text in the
 * bundle.
 */
package com.dravenix.player.danmu.base;

import android.os.Bundle;

public interface OnDanMuListener {
    /**
     * 弹幕准备就绪
     */
    int ENGINE_EVENT_CODE_PREPARED = 1;
    /**
     * 弹幕已经绘制到屏幕上
     */
    int ENGINE_EVENT_CODE_ON_DANMAKU_SHOWN = 2;

    /**
     * engine 事件回调
     */
    void onDanMuEvent(int code, Bundle ext);

}
