/*
 * Plain holder for a live-room signal: a command code, a room number string and JSON parameters.
 */
package com.dravenix.mlive.socketiowrapper;

import org.json.JSONObject;

/**
 * 直播间信令：指令码、房间号和指令参数
 */
public class LiveCommand {
    public int cmdCode;
    public String roomNum;
    public JSONObject cmdParams;
}
