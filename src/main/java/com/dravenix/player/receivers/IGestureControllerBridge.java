package com.dravenix.player.receivers;

/**
 * Receives progress updates driven by gestures on the player.
 */
public interface IGestureControllerBridge {
    /**
     * @param currentPosition 当前播放位置
     * @param duration 当前视频总时长
     * @param percent 当前播放载入百分比
     */
    void onGestureProgressUpdate(int currentPosition,int duration, int percent);
}
