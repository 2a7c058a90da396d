package com.dravenix.mlive.socketiowrapper;

/**
 * Called with the first argument of the server's ack to the "join" emit.
 */
public interface OnJoinRoomListener {
    void onJoinRoom(Object object);
}
