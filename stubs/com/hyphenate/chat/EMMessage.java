// Stand-in for the Hyphenate (Easemob) IM SDK (com.hyphenate, not served): an in-memory IM with no server. Sent
// messages are kept in their conversation (chatManager().getConversation(id).getAllMessages()) and reported to the
// registered message listeners as delivered.
package com.hyphenate.chat;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Messages made by the create methods carry no sender and no time until EMChatManager.sendMessage
 * sets both.
 */
public class EMMessage {
    public enum Type {
        TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE, CMD, CUSTOM
    }

    private final Type type;
    private final EMMessageBody body;
    private final String msgId = UUID.randomUUID().toString();
    private final Map<String, Object> attributes = new HashMap<>();
    private String from;
    private String to;
    private long msgTime;

    EMMessage(Type type, EMMessageBody body) {
        this.type = type;
        this.body = body;
    }

    public static EMMessage createTxtSendMessage(String content, String to) {
        EMMessage m = new EMMessage(Type.TXT, new EMTextMessageBody(content));
        m.to = to;
        return m;
    }

    public static EMMessage createImageSendMessage(android.net.Uri imageUri, String to) {
        EMMessage m = new EMMessage(Type.IMAGE, new EMImageMessageBody(imageUri));
        m.to = to;
        return m;
    }

    public static EMMessage createVideoSendMessage(android.net.Uri videoUri, int duration, String to) {
        EMMessage m = new EMMessage(Type.VIDEO, new EMVideoMessageBody(videoUri, duration));
        m.to = to;
        return m;
    }

    public Type getType() {
        return type;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getFrom() {
        return from;
    }

    void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    /** The sender's user name. */
    public String getUserName() {
        return from;
    }

    public long getMsgTime() {
        return msgTime;
    }

    void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    /** The JSON attribute under [key], or null when it is absent. */
    public JSONObject getJSONObjectAttribute(String key) {
        // Where the Hyphenate SDK throws HyphenateException for a missing attribute, this returns
        // null. It also returns null for a value stored by another setAttribute overload.
        Object value = attributes.get(key);
        return value instanceof JSONObject ? (JSONObject) value : null;
    }

    public void setAttribute(String key, String value) {
        attributes.put(key, value);
    }

    public void setAttribute(String key, boolean value) {
        attributes.put(key, value);
    }

    public void setAttribute(String key, int value) {
        attributes.put(key, value);
    }

    public void setAttribute(String key, long value) {
        attributes.put(key, value);
    }

    public void setAttribute(String key, JSONObject value) {
        attributes.put(key, value);
    }
}
