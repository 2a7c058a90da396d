/*
 * Callback that receives the server's acknowledgement of a request to join a room.
 */
package com.dravenix.mlive.socketiowrapper;

/**
 * 进入直播间成功，参数为服务端的应答
 */
public interface OnJoinRoomListener {

    void onJoinRoom(Object response);
}
