/*
 * Gift message for the Rong IM chat room: a gift name and count, with the sender held as the
 * inherited user info. encode writes these as UTF-8 JSON with the keys giftName, giftNum and an
 * optional user, and the byte[] constructor reads the same keys back. writeToParcel and the Parcel
 * constructor, reached through CREATOR, carry the same three values and must keep the same order.
 */
package com.dravenix.mlive.logic.im.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * 直播聊天室里送出的礼物：礼物名称与数量，送礼人在 user 中
 */
@MessageTag(value = "MT:Gift", flag = 3)
public class GiftMessage extends MessageContent {

    private String giftName;
    private int giftNum;

    public static final Parcelable.Creator<GiftMessage> CREATOR = new Parcelable.Creator<GiftMessage>() {
        @Override
        public GiftMessage createFromParcel(Parcel source) {
            return new GiftMessage(source);
        }

        @Override
        public GiftMessage[] newArray(int size) {
            return new GiftMessage[size];
        }
    };

    public GiftMessage(byte[] data) {
        try {
            // Malformed JSON is caught below and only printed, leaving a null giftName and a zero
            // giftNum.
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            // optString and optInt fall back to an empty string and 0 when a key is missing, so a
            // partial payload still builds.
            giftName = json.optString("giftName");
            giftNum = json.optInt("giftNum");
            if (json.has("user")) {
                setUserInfo(parseJsonToUserInfo(json.getJSONObject("user")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public GiftMessage(Parcel in) {
        // The read order must mirror writeToParcel: name, then count, then user info.
        giftName = ParcelUtils.readFromParcel(in);
        giftNum = in.readInt();
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    public String getGiftName() {
        return giftName;
    }

    public int getGiftNum() {
        return giftNum;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("giftName", giftName);
            json.put("giftNum", giftNum);
            // The user key is written only when sender info exists, which matches the has("user")
            // check on decode.
            if (getJSONUserInfo() != null) {
                json.put("user", getJSONUserInfo());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, giftName);
        dest.writeInt(giftNum);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }
}
