/*
 * Posts the quiz's cross-screen events on the default EventBus. Each method wraps its argument in
 * a new event object, so every screen registered on that bus receives it.
 */
package com.dravenix.liveanswer.event;

import com.dravenix.liveanswer.bean.QaChatMsgBean;

import org.greenrobot.eventbus.EventBus;

/**
 * 答题各页面之间的事件（经 EventBus 发出）
 */
public class LiveEventBus {

    /** 聊天消息被服务端拒收（如被禁言） */
    public static class SendRejectedEvent {
    }

    /** 邀请码填写成功：首页加一张复活卡 */
    public static void notifyUpdate() {
        EventBus.getDefault().post(new InviteCodeSuccessEvent());
    }

    public static void postChatMessage(QaChatMsgBean message) {
        EventBus.getDefault().post(new SendMessageEvent(message));
    }

    public static void postSendRejected() {
        EventBus.getDefault().post(new SendRejectedEvent());
    }

    /**
     * The count travels inside a ReviveCountEvent for subscribers to read.
     */
    public static void postReviveCount(long reviveCount) {
        EventBus.getDefault().post(new ReviveCountEvent(reviveCount));
    }
}
