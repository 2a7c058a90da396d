/*
 * Converts a page-level custom event to and from JSON by delegating the shared fields to the
 * custom-event serializer, then reading or writing the page path and page show timestamp itself.
 */
package com.growingio.android.sdk.track.events;

import com.growingio.android.sdk.track.events.helper.JsonSerializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class PageLevelCustomEventJsonSerializableFactory implements JsonSerializable<PageLevelCustomEvent, PageLevelCustomEvent.Builder> {

    private static volatile PageLevelCustomEventJsonSerializableFactory instance;

    /**
     * Returns a shared instance, creating it on the first call that finds none yet.
     */
    public static PageLevelCustomEventJsonSerializableFactory create() {
        if (instance == null) {
            instance = new PageLevelCustomEventJsonSerializableFactory();
        }

        return instance;
    }

    @Override
    public void parseFrom(PageLevelCustomEvent.Builder builder, JSONObject jsonObject) {
        // Parent fields are filled first; a missing "path" key then reads as an empty string and a
        // missing timestamp as 0.
        CustomEventJsonSerializableFactory.create().parseFrom(builder, jsonObject);

        try {
            builder.setPath(jsonObject.optString("path"));
            builder.setPageShowTimestamp(jsonObject.optLong("pageShowTimestamp"));
        } catch (Exception ignored) {
        }
    }

    @Override
    public void toJson(JSONObject jsonObject, PageLevelCustomEvent pageLevelCustomEvent) {
        CustomEventJsonSerializableFactory.create().toJson(jsonObject, pageLevelCustomEvent);

        try {
            jsonObject.put("path", pageLevelCustomEvent.getPath());
            jsonObject.put("pageShowTimestamp", pageLevelCustomEvent.getPageShowTimestamp());
        } catch (JSONException ignored) {

        }
    }

}
