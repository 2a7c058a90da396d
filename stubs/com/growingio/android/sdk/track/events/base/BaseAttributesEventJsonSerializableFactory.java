// Stand-in for the GrowingIO tracker SDK (com.growingio.android.sdk, not served beyond the tree's partial copy): the event types that the copy's serializers read and write.
package com.growingio.android.sdk.track.events.base;

import com.growingio.android.sdk.track.events.helper.JsonSerializable;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class BaseAttributesEventJsonSerializableFactory implements JsonSerializable<BaseAttributesEvent, BaseAttributesEvent.Builder<?>> {
    private static final BaseAttributesEventJsonSerializableFactory INSTANCE = new BaseAttributesEventJsonSerializableFactory();

    public static BaseAttributesEventJsonSerializableFactory create() {
        return INSTANCE;
    }

    @Override
    public void toJson(JSONObject jsonObject, BaseAttributesEvent event) {
        BaseEventJsonSerializableFactory.create().toJson(jsonObject, event);
        try {
            if (event.getAttributes() != null && !event.getAttributes().isEmpty()) {
                jsonObject.put("attributes", new JSONObject(event.getAttributes()));
            }
        } catch (JSONException ignored) {
        }
    }

    @Override
    public void parseFrom(BaseAttributesEvent.Builder<?> builder, JSONObject jsonObject) {
        BaseEventJsonSerializableFactory.create().parseFrom(builder, jsonObject);
        JSONObject attributes = jsonObject.optJSONObject("attributes");
        if (attributes != null) {
            Map<String, String> map = new HashMap<>();
            for (Iterator<String> it = attributes.keys(); it.hasNext(); ) {
                String key = it.next();
                map.put(key, attributes.optString(key));
            }
            builder.setAttributes(map);
        }
    }
}
