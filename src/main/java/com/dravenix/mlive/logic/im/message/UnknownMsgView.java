/*
 * Placeholder row for message types that no other view handles; setContent ignores the content and
 * shows nothing.
 */
package com.dravenix.mlive.logic.im.message;

import android.content.Context;

import io.rong.imlib.model.MessageContent;

/**
 * 不认识的消息类型：不显示内容
 */
public class UnknownMsgView extends BaseMsgView {

    public UnknownMsgView(Context context) {
        super(context);
    }

    @Override
    public void setContent(MessageContent messageContent) {
    }
}
