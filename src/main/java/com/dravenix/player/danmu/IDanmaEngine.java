/*
 * Contract a danmu engine offers its callers: lifecycle control, visibility, adding and clearing
 * items, time and state queries, the backing view, and one listener for engine events.
 */
package com.dravenix.player.danmu;

import android.view.View;

public interface IDanmaEngine {
    void setOnDanMuListener(OnDanMuListener onDanMuListener);
    /**
     * 开始播放
     */
    void start();

    /**
     * 暂停
     */
    void pause();

    /**
     * 继续播放弹幕
     */
    void resume();
    /**
     * 隐藏弹幕
     */
    void hide();
    /**
     * 显示弹幕
     */
    void show();

    void addDanmaKu(BaseDanMuOption danMuImageTextOption, boolean isLive);

    void addDanmaKuShowTextAndImage(BaseDanMuOption danMuImageTextOption, boolean isLive);

    /**
     * In DanmakuEngine the flag goes unchanged to the view's removeAllDanmakus.
     */
    void removeAllDanmaKu(boolean clearData);

    long getCurrentTime();

    boolean isPrepared();

    boolean isPaused();

    boolean isShown();

    View getDanmuView();

    void seekTo(long ms);

    void release();
}
