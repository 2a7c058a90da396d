/*
 * Chat-room row for a text message: the content, with the sender's name and a colon in front when
 * a name is known.
 */
package com.dravenix.mlive.logic.im.message;

import android.content.Context;
import android.widget.TextView;

import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

/**
 * 聊天室的一条文字消息：“昵称: 内容”（没有发送人时只有内容）
 */
public class TextMsgView extends BaseMsgView {

    private final TextView textView;

    public TextMsgView(Context context) {
        super(context);
        textView = new TextView(context);
        addView(textView);
    }

    @Override
    public void setContent(MessageContent messageContent) {
        // Content is taken from MTimeLiveChatMessage or Rong TextMessage; any other type shows an
        // empty string instead of failing.
        String content = messageContent instanceof MTimeLiveChatMessage
                ? ((MTimeLiveChatMessage) messageContent).getContent()
                : messageContent instanceof TextMessage ? ((TextMessage) messageContent).getContent() : "";
        String name = messageContent.getUserInfo() == null ? null : messageContent.getUserInfo().getName();
        // A null name, from missing user info or an unnamed user, leaves only the content;
        // otherwise the row reads "name: hi".
        textView.setText(name == null ? content : name + ": " + content);
    }
}
