/*
 * Chat message for the quiz room. The fields start at userId -1, toUserId 0, clientType 1 and
 * messageType 0. clear() resets every field to those starting values so one object can be reused
 * for the next message, and toMap() builds the parameter map used to send it.
 */
package com.dravenix.liveanswer.bean;

import android.text.TextUtils;

import com.dravenix.base.bean.MBaseBean;

import java.util.HashMap;
import java.util.Map;

public class QaChatMsgBean extends MBaseBean {
    public String content;
    public String roomNum;
    public String messageId;
    public long userId = -1;
    public long toUserId = 0;
    public String userName;
    public int clientType = 1;
    public int messageType = 0;

    /**
     * Restores exactly the field initializers, so a cleared object equals a fresh one.
     */
    public void clear() {
        this.messageId = null;
        this.content = null;
        this.userName = null;
        this.roomNum = null;
        this.userId = -1;
        this.toUserId = 0;
        this.clientType = 1;
        this.messageType = 0;
    }

    public Map<String, Object> toMap() {
        Map<String, Object> param = new HashMap<>();
        param.put("content", content);
        param.put("roomNum", roomNum);
        // messageId is left out when it is null or empty; every other key is always present, and a
        // null content or name goes in as a null value.
        if (!TextUtils.isEmpty(messageId)) {
            param.put("messageId", messageId);
        }
        param.put("userId", userId);
        param.put("toUserId", toUserId);
        param.put("userName", userName);

        param.put("clientType", clientType);
        param.put("messageType", messageType);
        return param;
    }
}
