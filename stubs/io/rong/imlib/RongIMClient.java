// Stand-in for the RongCloud IM SDK (io.rong, not served): an in-memory IM with no server. Joined chat rooms and
// sent messages are kept in this process, so a sent message can be read back (getHistoryMessages).
package io.rong.imlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RongIMClient {
    public enum ErrorCode {
        UNKNOWN(-1), NOT_IN_CHATROOM(23406), FORBIDDEN_IN_CHATROOM(23408), KICKED_FROM_CHATROOM(23409),
        RC_NET_UNAVAILABLE(30002), PARAMETER_ERROR(33003);

        private final int value;

        ErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback extends ResultCallback<String> {
        public abstract void onTokenIncorrect();
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class SendMessageCallback {
        public abstract void onSuccess(Integer messageId);

        public abstract void onError(Integer messageId, ErrorCode errorCode);
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static final Set<Class<? extends MessageContent>> MESSAGE_TYPES = new HashSet<>();
    private static OnReceiveMessageListener receiveListener;
    private static String currentUserId;

    private final Set<String> joinedRooms = new HashSet<>();
    private final Map<String, List<Message>> store = new HashMap<>();
    private int nextMessageId = 1;

    /**
     * Empty here: the context and app key are ignored, whereas the SDK's init prepares the client
     * for that app key.
     */
    public static void init(Context context, String appKey) {
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /**
     * The listener is only stored and never called in this stub, unlike the SDK, which calls it
     * for each incoming message.
     */
    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveListener = listener;
    }

    /** Message types must carry a {@link MessageTag}. */
    public static void registerMessageType(Class<? extends MessageContent> type) throws AnnotationNotFoundException {
        if (type == null || type.getAnnotation(MessageTag.class) == null) {
            throw new AnnotationNotFoundException("No MessageTag on " + type);
        }
        MESSAGE_TYPES.add(type);
    }

    /** The token stands for the user: connecting with a non-empty token signs that user in. */
    public static RongIMClient connect(final String token, final ConnectCallback callback) {
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                // Any non-empty token succeeds and is taken as the user id given to onSuccess; the
                // SDK instead checks the token with its server and gives back the user id it
                // belongs to.
                if (token == null || token.isEmpty()) {
                    if (callback != null) {
                        callback.onTokenIncorrect();
                    }
                    return;
                }
                currentUserId = token;
                if (callback != null) {
                    callback.onSuccess(token);
                }
            }
        });
        return INSTANCE;
    }

    public synchronized void logout() {
        joinedRooms.clear();
        currentUserId = null;
    }

    /**
     * defMessageCount is ignored here; in the SDK it sets how many recent room messages are
     * fetched on joining.
     */
    public void joinChatRoom(final String roomId, int defMessageCount, final OperationCallback callback) {
        synchronized (this) {
            if (roomId != null) {
                joinedRooms.add(roomId);
            }
        }
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                if (roomId == null) {
                    callback.onError(ErrorCode.PARAMETER_ERROR);
                } else {
                    callback.onSuccess();
                }
            }
        });
    }

    public void quitChatRoom(final String roomId, final OperationCallback callback) {
        synchronized (this) {
            joinedRooms.remove(roomId);
        }
        if (callback != null) {
            HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess();
                }
            });
        }
    }

    /** Stores the message in its conversation; a chat room must have been joined first. */
    public void sendMessage(final Message message, String pushContent, String pushData,
                            final SendMessageCallback callback, final ResultCallback<Message> resultCallback) {
        // pushContent and pushData are ignored, and the message is only kept in memory, not
        // delivered to other users as the SDK does.
        final ErrorCode error;
        synchronized (this) {
            if (message.getConversationType() == Conversation.ConversationType.CHATROOM
                    && !joinedRooms.contains(message.getTargetId())) {
                error = ErrorCode.NOT_IN_CHATROOM;
            } else {
                error = null;
                message.setMessageId(nextMessageId++);
                message.setSentTime(System.currentTimeMillis());
                message.setSenderUserId(currentUserId);
                String key = key(message.getConversationType(), message.getTargetId());
                List<Message> list = store.get(key);
                if (list == null) {
                    list = new ArrayList<>();
                    store.put(key, list);
                }
                list.add(message);
            }
        }
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    if (callback != null) {
                        callback.onError(message.getMessageId(), error);
                    }
                    if (resultCallback != null) {
                        resultCallback.onError(error);
                    }
                    return;
                }
                if (callback != null) {
                    callback.onSuccess(message.getMessageId());
                }
                if (resultCallback != null) {
                    resultCallback.onSuccess(message);
                }
            }
        });
    }

    /**
     * The stored messages of a conversation, newest first, older than oldestMessageId (-1: from the newest),
     * at most count of them.
     */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count,
                                   final ResultCallback<List<Message>> callback) {
        final List<Message> result = new ArrayList<>();
        synchronized (this) {
            List<Message> list = store.get(key(type, targetId));
            if (list != null) {
                for (int i = list.size() - 1; i >= 0 && result.size() < count; i--) {
                    Message m = list.get(i);
                    if (oldestMessageId < 0 || m.getMessageId() < oldestMessageId) {
                        result.add(m);
                    }
                }
            }
        }
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(result);
            }
        });
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type + "/" + targetId;
    }
}
