/*
 * Chat-room row for a GiftMessage: one TextView with the sender's name, the gift name, "x" and the
 * count.
 */
package com.dravenix.mlive.logic.im.message;

import android.content.Context;
import android.widget.TextView;

import io.rong.imlib.model.MessageContent;

/**
 * 聊天室里的送礼消息：“昵称 礼物 x 数量”
 */
public class GiftMsgView extends BaseMsgView {

    private final TextView textView;

    public GiftMsgView(Context context) {
        super(context);
        textView = new TextView(context);
        addView(textView);
    }

    @Override
    public void setContent(MessageContent messageContent) {
        // Only GiftMessage content is accepted; any other type fails this cast.
        GiftMessage gift = (GiftMessage) messageContent;
        // Without user info the name part is empty, so the row reads "Rose x 3"; with a sender it
        // reads "name Rose x 3".
        String name = gift.getUserInfo() == null ? "" : gift.getUserInfo().getName() + " ";
        textView.setText(name + gift.getGiftName() + " x " + gift.getGiftNum());
    }
}
