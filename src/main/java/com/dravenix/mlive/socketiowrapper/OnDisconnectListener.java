/*
 * Callback run when the live room's long connection drops.
 */
package com.dravenix.mlive.socketiowrapper;

/**
 * 直播间长连接断开
 */
public interface OnDisconnectListener {

    void onDisconnect();
}
