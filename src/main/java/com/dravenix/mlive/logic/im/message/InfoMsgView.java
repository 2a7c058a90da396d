/*
 * Chat-room row for a Rong InformationNotificationMessage, which shows its content text in a
 * single gray TextView.
 */
package com.dravenix.mlive.logic.im.message;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import io.rong.imlib.model.MessageContent;
import io.rong.message.InformationNotificationMessage;

/**
 * 聊天室的系统提示（灰字）
 */
public class InfoMsgView extends BaseMsgView {

    private final TextView textView;

    public InfoMsgView(Context context) {
        super(context);
        textView = new TextView(context);
        textView.setTextColor(Color.GRAY);
        addView(textView);
    }

    @Override
    public void setContent(MessageContent messageContent) {
        // Only InformationNotificationMessage content is accepted; any other type fails this cast
        // with a ClassCastException.
        textView.setText(((InformationNotificationMessage) messageContent).getContent());
    }
}
