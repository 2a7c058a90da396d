/*
 * Static wrapper around RongIMClient for one chat room at a time, with all state shared by every
 * caller. init registers custom message types, the receive listener and the content-to-view map.
 * joinChatRoom stores the room id that sendMessage and quitChatRoom then target. Received messages
 * and send results become android.os.Message events, tagged by the what constants, and are posted
 * to every registered Handler. setCurrentUser must be called before sendMessage, because
 * sendMessage throws without a user.
 */
package com.dravenix.mlive.logic.im;

import android.content.Context;
import android.os.Handler;

import com.dravenix.mlive.logic.im.message.BaseMsgView;
import com.dravenix.mlive.logic.im.message.GiftMessage;
import com.dravenix.mlive.logic.im.message.GiftMsgView;
import com.dravenix.mlive.logic.im.message.InfoMsgView;
import com.dravenix.mlive.logic.im.message.MTimeLiveChatMessage;
import com.dravenix.mlive.logic.im.message.TextMsgView;

import io.rong.imlib.AnnotationNotFoundException;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class RongChatManager {

    /**
     * Set only by joinChatRoom, so it stays null until a room is joined.
     */
    private static String currentRoomId;

    private static UserInfo currentUser;

    /**
     * Changed only through setIsJoinSuccess, and joinChatRoom does not set it.
     */
    private static boolean isJoinSuccess;

    /**
     * Keyed by exact content class, so a subclass of a registered content class finds no view.
     */
    private static HashMap<Class<? extends MessageContent>, Class<? extends BaseMsgView>> msgViewMap = new HashMap<>();

    /**
     * Handlers that receive every event; addEventHandler keeps entries unique.
     */
    private static ArrayList<Handler> eventHandlerList = new ArrayList<>();

    public static final int FIRST_FETCH_MESSAGE_NUM = 20;

    /**
     * Values placed in Message.what. MESSAGE_FORBIDDEN equals the error code value that
     * sendMessage's onError compares against.
     */
    public static final int MESSAGE_SEND_ERROR = -1;
    public static final int MESSAGE_ARRIVED = 0;
    public static final int MESSAGE_SENT = 1;
    public static final int MESSAGE_FORBIDDEN = 23408;

    public static void init(Context context, String appKey) {
        RongIMClient.init(context, appKey);
        RongIMClient.setOnReceiveMessageListener(onReceiveMessageListener);

        // Only GiftMessage and MTimeLiveChatMessage are registered with the SDK. TextMessage and
        // InformationNotificationMessage just get a view mapping.
        registerMessageType(GiftMessage.class);
        registerMessageType(MTimeLiveChatMessage.class);
        registerMessageView(MTimeLiveChatMessage.class, TextMsgView.class);
        registerMessageView(TextMessage.class, TextMsgView.class);
        registerMessageView(InformationNotificationMessage.class, InfoMsgView.class);
        registerMessageView(GiftMessage.class, GiftMsgView.class);
    }

    public static void setCurrentUser(UserInfo user) {
        currentUser = user;
    }

    public static UserInfo getCurrentUser() {
        return currentUser;
    }

    public static void setIsJoinSuccess(boolean isJoinSuccess) {
        RongChatManager.isJoinSuccess = isJoinSuccess;
    }

    public static boolean isJoinSuccess() {
        return isJoinSuccess;
    }

    public static void registerMessageType(Class<? extends MessageContent> messageContentClz) {
        try {
            // A missing-annotation failure is printed and swallowed, so init carries on and the
            // type stays unregistered.
            RongIMClient.registerMessageType(messageContentClz);
        } catch (AnnotationNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static void registerMessageView(Class<? extends MessageContent> messageContentClz, Class<? extends BaseMsgView> messageViewClz) {
        // Registering the same content class again replaces its earlier view class.
        msgViewMap.put(messageContentClz, messageViewClz);
    }

    public static Class<? extends BaseMsgView> getRegisterMessageView(Class<? extends MessageContent> messageContentClz) {
        return msgViewMap.get(messageContentClz);
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient.connect(token, callback);
    }

    public static void logout() {
        RongIMClient.getInstance().logout();
    }

    /**
     * 加入聊天室
     *
     * @param roomId       房间id
     * @param messageCount 拉取的消息数量
     * @param callback
     */
    public static void joinChatRoom(String roomId, int messageCount, final RongIMClient.OperationCallback callback) {
        currentRoomId = roomId;
        RongIMClient.getInstance().joinChatRoom(currentRoomId, messageCount, callback);
    }

    public static void quitChatRoom(RongIMClient.OperationCallback callback) {
        RongIMClient.getInstance().quitChatRoom(currentRoomId, callback);
    }

    public static void sendMessage(final MessageContent msgContent) {
        // This check runs first, so no message is built or sent without a sender.
        if (currentUser == null) {
            throw new RuntimeException("currentUser should not be null.");
        }

        // The sender's info travels inside the content. The chat fragment requires that info
        // before it shows an arrived message.
        msgContent.setUserInfo(currentUser);
        // Targets currentRoomId, which is still null if joinChatRoom was never called.
        Message message = Message.obtain(currentRoomId, Conversation.ConversationType.CHATROOM, msgContent);

        RongIMClient.getInstance().sendMessage(
                message,
                null,
                null,
                new RongIMClient.SendMessageCallback() {
                    @Override
                    public void onSuccess(Integer integer) {
                        // Handlers receive the same content object that was sent, not a copy built
                        // from the SDK result.
                        handleEvent(MESSAGE_SENT, msgContent);
                    }

                    @Override
                    public void onError(Integer integer, RongIMClient.ErrorCode errorCode) {
                        // A forbidden error is posted with only the content. Any other error puts
                        // its code in arg1 and 0 in arg2.
                        if (errorCode.getValue() == MESSAGE_FORBIDDEN) {
                            handleEvent(MESSAGE_FORBIDDEN, msgContent);
                            return;
                        }
                        handleEvent(MESSAGE_SEND_ERROR, errorCode.getValue(), 0, msgContent);
                    }
                },
                new RongIMClient.ResultCallback<Message>() {
                    @Override
                    public void onSuccess(Message o) {

                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {

                    }
                }
        );
    }

    private static RongIMClient.OnReceiveMessageListener onReceiveMessageListener = new RongIMClient.OnReceiveMessageListener() {

        @Override
        public boolean onReceived(io.rong.imlib.model.Message message, int i) {
            MessageContent content = message.getContent();
            // Every received message is forwarded, whatever its type; filtering is left to the
            // handlers.
            handleEvent(MESSAGE_ARRIVED, content);
            return false;
        }
    };

    public static void addEventHandler(Handler handler) {
        if (!eventHandlerList.contains(handler))
            eventHandlerList.add(handler);
    }

    public static void removeEventHandler(Handler handler) {
        eventHandlerList.remove(handler);
    }

    /**
     * The three overloads differ only in which Message fields they fill. Each handler gets its own
     * obtained Message, because one Message cannot be queued on more than one handler at once.
     */
    private static void handleEvent(int what) {
        for (Iterator<Handler> iterator = eventHandlerList.iterator(); iterator.hasNext(); ) {
            Handler handler = iterator.next();
            android.os.Message msg = android.os.Message.obtain();
            msg.what = what;
            handler.sendMessage(msg);
        }
    }

    private static void handleEvent(int what, Object obj) {
        for (Iterator<Handler> iterator = eventHandlerList.iterator(); iterator.hasNext(); ) {
            Handler handler = iterator.next();
            android.os.Message msg = android.os.Message.obtain();
            msg.what = what;
            msg.obj = obj;
            handler.sendMessage(msg);
        }
    }

    private static void handleEvent(int what, int arg1, int arg2, Object obj) {
        for (Iterator<Handler> iterator = eventHandlerList.iterator(); iterator.hasNext(); ) {
            Handler handler = iterator.next();
            android.os.Message msg = android.os.Message.obtain();
            msg.what = what;
            msg.arg1 = arg1;
            msg.arg2 = arg2;
            msg.obj = obj;
            handler.sendMessage(msg);
        }

    }

}
