/*
 * Defines a custom IM message that carries one line of live-room chat text, plus an optional extra
 * string, the sender's user info and mention info. It travels in two forms: encode turns it into
 * UTF-8 JSON bytes and the byte[] constructor reads them back, while writeToParcel and the Parcel
 * constructor move it between Android components. Before sending, encode expands "[/u<hex>]"
 * escapes in the text through getEmotion, so the decoded text holds the real characters. obtain
 * and the String constructor build an outgoing message from plain text.
 */
package com.dravenix.mlive.logic.im.message;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.common.lib.utils.b;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MentionedInfo;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 实时直播聊天信息
 */
@MessageTag(value = "MT:MTimeLive", flag = 3)
public class MTimeLiveChatMessage extends MessageContent {

    /**
     * Optional string that travels with the chat text; encode writes it only when it is non-empty,
     * and both the JSON and the parcel forms carry it.
     */
    protected String extra;

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }


    /**
     * Rebuilds instances through the Parcel constructor, so the order that constructor reads
     * fields in must match the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<MTimeLiveChatMessage> CREATOR = new Parcelable.Creator() {
        @Override
        public MTimeLiveChatMessage createFromParcel(Parcel source) {
            return new MTimeLiveChatMessage(source);
        }

        @Override
        public MTimeLiveChatMessage[] newArray(int size) {
            return new MTimeLiveChatMessage[size];
        }
    };

    private String chatContent;

    /**
     * Writes the keys chatContent, extra, user and mentionedInfo, and leaves out each optional key
     * whose value is empty or null. On a JSONException the error is logged and the partly filled
     * object is still serialized. Java requires every platform to support UTF-8, so the null
     * return is not reached in practice.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("chatContent", getEmotion(getContent()));
            if (!TextUtils.isEmpty(getExtra())) {
                jsonObj.put("extra", getExtra());
            }
            if (getJSONUserInfo() != null) {
                jsonObj.putOpt("user", this.getJSONUserInfo());
            }

            if (getJsonMentionInfo() != null) {
                jsonObj.putOpt("mentionedInfo", getJsonMentionInfo());
            }

        } catch (JSONException e) {
            RLog.e("TextMessage", "JSONException " + e.getMessage());
        }

        String result = jsonObj.toString();

        try {
            return result.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 转表情
     */
    private String getEmotion(String msg) {
        // Replaces every "[/u<hex>]" with the character at that code point. For example "a[/u41]b"
        // becomes "aAb". Code points above FFFF become two chars. The hex must name a valid code
        // point, or the escape is kept as written.
        Pattern pattern = Pattern.compile("\\[/u([0-9A-Fa-f]+)\\]");
        Matcher matcher = pattern.matcher(msg);
        StringBuffer sb = new StringBuffer();
        while (matcher.find()) {
            String replacement;
            try {
                // Integer.parseInt throws NumberFormatException, a subclass of
                // IllegalArgumentException, when the hex overflows an int. Character.toChars
                // throws for values above 10FFFF. The catch handles both and keeps the escape as
                // written.
                replacement = String.valueOf(Character.toChars(Integer.parseInt(matcher.group(1), 16)));
            } catch (IllegalArgumentException e) {
                replacement = matcher.group();
            }
            // Quoting is needed because a decoded character can be special to appendReplacement:
            // "[/u24]" decodes to "$", which would otherwise be read as a group reference and
            // throw.
            matcher.appendReplacement(sb, Matcher.quoteReplacement(replacement));
        }
        matcher.appendTail(sb);
        android.util.Log.d("TextMessage","getEmotion--"+sb.toString());
        return sb.toString();
    }


    /**
     * No-argument form used by obtain; it leaves every field null until a setter runs.
     */
    protected MTimeLiveChatMessage() {

    }

    /**
     * 给消息赋值。
     *
     * @param content 文本消息
     * @return msg
     */
    public static MTimeLiveChatMessage obtain(String content) {
        MTimeLiveChatMessage msg = new MTimeLiveChatMessage();
        msg.setContent(content);
        return msg;
    }

    /**
     * 构造函数。
     *
     * @param data 还原消息需要的数据。
     */
    public MTimeLiveChatMessage(byte[] data) {
        // Reads JSON in the shape encode writes and applies each key only when it is present.
        // After a JSONException, the fields set before the failure keep their values and the rest
        // stay null. The chat text is stored as received, with no escape handling.
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("chatContent")) {
                setContent(jsonObj.optString("chatContent"));
            }
            if (jsonObj.has("extra")) {
                setExtra(jsonObj.optString("extra"));
            }

            if (jsonObj.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }
            if (jsonObj.has("mentionedInfo")) {
                setMentionedInfo(parseJsonToMentionInfo(jsonObj.getJSONObject("mentionedInfo")));
            }
        } catch (JSONException e) {
            RLog.e("TextMessage", "JSONException " + e.getMessage());
        }
    }

    /**
     * 设置聊天内容关键字。
     *
     * @param chatContent 文本内容。
     */
    public void setContent(String chatContent) {
        this.chatContent = chatContent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the order extra, content, user info, mentions; the Parcel constructor reads them
     * back in exactly this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, chatContent);
        ParcelUtils.writeToParcel(dest, getUserInfo());
        ParcelUtils.writeToParcel(dest, getMentionedInfo());
    }

    public MTimeLiveChatMessage(Parcel in) {
        setExtra(ParcelUtils.readFromParcel(in));
        setContent(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
        setMentionedInfo(ParcelUtils.readFromParcel(in, MentionedInfo.class));
    }

    /**
     * Does the same as obtain, but as a public constructor.
     */
    public MTimeLiveChatMessage(String content) {
        super();
        setContent(content);
    }

    /**
     * 获取聊天内容关键字。
     *
     * @return String。
     */
    public String getContent() {
        return chatContent;
    }

}
