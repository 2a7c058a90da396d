/*
 * Callback run for each LiveCommand signal received in the live room.
 */
package com.dravenix.mlive.socketiowrapper;

/**
 * 收到直播间信令
 */
public interface OnLiveCommandReceiveListener {

    void onReceive(LiveCommand command);
}
