/*
 * Wraps one chat message the user sent as an immutable event payload for the chat list.
 */
package com.dravenix.liveanswer.event;

import com.dravenix.liveanswer.bean.QaChatMsgBean;

/**
 * 自己发出的一条聊天消息（发送成功后显示到聊天列表）
 */
public class SendMessageEvent {
    public final QaChatMsgBean content;

    public SendMessageEvent(QaChatMsgBean content) {
        this.content = content;
    }
}
