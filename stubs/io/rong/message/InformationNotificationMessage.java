// Stand-in for the RongCloud IM SDK (io.rong, not served): an in-memory IM with no server. Joined chat rooms and
// sent messages are kept in this process, so a sent message can be read back (getHistoryMessages).
package io.rong.message;

import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

@MessageTag(value = "RC:InfoNtf", flag = 3)
public class InformationNotificationMessage extends MessageContent {
    private String content;

    public static InformationNotificationMessage obtain(String content) {
        InformationNotificationMessage m = new InformationNotificationMessage();
        m.content = content;
        return m;
    }

    public String getContent() {
        return content;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("message", content);
        } catch (JSONException ignored) {
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
    }
}
