/*
 * Contract for a comment engine wrapping one drawing view: playback lifecycle, seeking,
 * visibility, adding comments from BaseDanMuOption with a separate live flag, and event reporting
 * through one OnDanMuListener.
 */
package com.dravenix.player.danmu.base;

import android.view.View;

public interface IDanmaEngine {

    View getDanmuView();

    void setOnDanMuListener(OnDanMuListener listener);

    void start();

    boolean isPrepared();

    void start(long position);

    void pause();

    void resume();

    boolean isPaused();

    void seekTo(long time);

    long getCurrentTime();

    void addDanmaKu(BaseDanMuOption option, boolean isLive);

    void addDanmaKuShowTextAndImage(BaseDanMuOption option, boolean isLive);

    void removeAllDanmaKu(boolean withAnimation);

    void show();

    void hide();

    void release();

    boolean isShown();
}
