// Stand-in for the Easemob chat UI kit's chat layout (the kit is not served; its classes sit under
// com.kotlin.chat_component.inner): the message list over the input menu; sends through the in-memory IM
// (com.hyphenate stand-in), so a sent message is read back into the list.
package com.kotlin.chat_component.inner.modules.chat;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import listener.EaseChatListener;
import listener.EaseChatPopupListener;
import listener.EaseMsgAttrsListener;
import listener.EaseRecordTouchListener;

/**
 * Sends through the in-memory IM and reads the sent message back into the list. The popup and
 * record listeners are only stored, because this stub has no long-press menu or voice button to
 * call them, unlike the kit.
 */
public class EaseChatLayout extends LinearLayout {
    private final EaseChatMessageListLayout chatMessageListLayout;
    private final EaseChatInputMenu chatInputMenu;
    private EaseChatListener listener;
    private EaseChatPopupListener popupListener;
    private EaseMsgAttrsListener msgAttrsListener;
    private EaseRecordTouchListener recordTouchListener;
    private String conversationId;
    private int chatType;

    public EaseChatLayout(Context context) {
        this(context, null);
    }

    public EaseChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        chatMessageListLayout = new EaseChatMessageListLayout(context);
        chatInputMenu = new EaseChatInputMenu(context);
        addView(chatMessageListLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addView(chatInputMenu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        chatInputMenu.getChatExtendMenu().setOnItemClickListener(new EaseChatExtendMenu.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int itemId) {
                if (listener != null) {
                    listener.onExtendItemClick(view, itemId);
                }
            }
        });
    }

    public EaseChatMessageListLayout getChatMessageListLayout() {
        return chatMessageListLayout;
    }

    public EaseChatInputMenu getChatInputMenu() {
        return chatInputMenu;
    }

    public void setOnChatLayoutListener(EaseChatListener listener) {
        this.listener = listener;
    }

    public void setOnPopupWindowItemClickListener(EaseChatPopupListener listener) {
        this.popupListener = listener;
    }

    public void setOnAddMsgAttrsBeforeSendEvent(EaseMsgAttrsListener listener) {
        this.msgAttrsListener = listener;
    }

    public void setOnChatRecordTouchListener(EaseRecordTouchListener listener) {
        this.recordTouchListener = listener;
    }

    public void init(String conversationId, int chatType) {
        init(EaseChatMessageListLayout.LoadDataType.LOCAL, conversationId, chatType);
    }

    public void init(EaseChatMessageListLayout.LoadDataType loadDataType, String conversationId, int chatType) {
        this.conversationId = conversationId;
        this.chatType = chatType;
        chatMessageListLayout.init(loadDataType, conversationId, chatType);
    }

    public void loadDefaultData() {
        chatMessageListLayout.loadDefaultData();
    }

    public void loadData(String msgId) {
        chatMessageListLayout.loadData(msgId);
    }

    public void sendTextMessage(String content) {
        sendMessage(EMMessage.createTxtSendMessage(content, conversationId));
    }

    public void sendImageMessage(Uri imageUri) {
        sendMessage(EMMessage.createImageSendMessage(imageUri, conversationId));
    }

    /** duration as the player reports it (milliseconds). */
    public void sendVideoMessage(Uri videoUri, int duration) {
        sendMessage(EMMessage.createVideoSendMessage(videoUri, duration, conversationId));
    }

    /** Adds the screen's attributes, sends, shows the message at the end of the list and tells the screen. */
    public void sendMessage(EMMessage message) {
        if (message == null) {
            return;
        }
        if (msgAttrsListener != null) {
            msgAttrsListener.attachMtimeAttributes(message);
        }
        // chatType is not set on the message here, unlike the kit, which marks group and chat room
        // messages before sending.
        EMClient.getInstance().chatManager().sendMessage(message);
        chatMessageListLayout.refreshToLatest();
        if (listener != null) {
            listener.notifySendListener(message);
        }
    }
}
