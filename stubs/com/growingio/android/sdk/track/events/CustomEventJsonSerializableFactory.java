// Stand-in for the GrowingIO tracker SDK (com.growingio.android.sdk, not served beyond the tree's partial copy): the event types that the copy's serializers read and write.
package com.growingio.android.sdk.track.events;

import com.growingio.android.sdk.track.events.base.BaseAttributesEventJsonSerializableFactory;
import com.growingio.android.sdk.track.events.helper.JsonSerializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class CustomEventJsonSerializableFactory implements JsonSerializable<CustomEvent, CustomEvent.Builder<?>> {
    private static final CustomEventJsonSerializableFactory INSTANCE = new CustomEventJsonSerializableFactory();

    public static CustomEventJsonSerializableFactory create() {
        return INSTANCE;
    }

    @Override
    public void toJson(JSONObject jsonObject, CustomEvent event) {
        BaseAttributesEventJsonSerializableFactory.create().toJson(jsonObject, event);
        try {
            jsonObject.put("eventName", event.getEventName());
        } catch (JSONException ignored) {
        }
    }

    @Override
    public void parseFrom(CustomEvent.Builder<?> builder, JSONObject jsonObject) {
        BaseAttributesEventJsonSerializableFactory.create().parseFrom(builder, jsonObject);
        builder.setEventName(jsonObject.optString("eventName"));
    }
}
