// Stand-in for the GrowingIO tracker SDK (com.growingio.android.sdk, not served beyond the tree's partial copy): the event types that the copy's serializers read and write.
package com.growingio.android.sdk.track.events.base;

import com.growingio.android.sdk.track.events.helper.JsonSerializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class BaseEventJsonSerializableFactory implements JsonSerializable<BaseEvent, BaseEvent.BaseBuilder<?>> {
    private static final BaseEventJsonSerializableFactory INSTANCE = new BaseEventJsonSerializableFactory();

    public static BaseEventJsonSerializableFactory create() {
        return INSTANCE;
    }

    @Override
    public void toJson(JSONObject jsonObject, BaseEvent event) {
        try {
            jsonObject.put("eventType", event.getEventType());
            jsonObject.put("timestamp", event.getTimestamp());
        } catch (JSONException ignored) {
        }
    }

    @Override
    public void parseFrom(BaseEvent.BaseBuilder<?> builder, JSONObject jsonObject) {
        builder.setEventType(jsonObject.optString("eventType"));
        builder.setTimestamp(jsonObject.optLong("timestamp"));
    }
}
