/*
 * Data model for one live-room chat message: the sender id, the sender name and the text, held in
 * public fields with getters.
 */
package com.dravenix.mlive.model.response;

import com.dravenix.mlive.base.LPBaseModel;

/**
 * 聊天室的一条消息：发送人 id、昵称与内容
 */
public class LiveChatMessage extends LPBaseModel {
    public int userId;
    public String userName;
    public String message;

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getMessage() {
        return message;
    }
}
