/*
 * Converts a view element event to and from JSON. The base-attributes serializer handles the
 * common fields, then this class reads or writes the path, text value, page show timestamp, xpath,
 * index and the value stored under "xcontent". Writing skips empty or non-positive optional
 * fields, and reading turns those absent keys back into empty strings or 0.
 */
package com.growingio.android.sdk.track.events;

import android.text.TextUtils;

import com.growingio.android.sdk.track.events.base.BaseAttributesEventJsonSerializableFactory;
import com.growingio.android.sdk.track.events.helper.JsonSerializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ViewElementEventJsonSerializableFactory implements JsonSerializable<ViewElementEvent, ViewElementEvent.Builder> {

    private static volatile ViewElementEventJsonSerializableFactory instance;

    public static ViewElementEventJsonSerializableFactory create() {
        if (instance == null) {
            instance = new ViewElementEventJsonSerializableFactory();
        }
        return instance;
    }

    @Override
    public void parseFrom(ViewElementEvent.Builder builder, JSONObject jsonObject) {
        // If any setter below throws, the remaining ones are skipped and the fields already set
        // keep their values.
        BaseAttributesEventJsonSerializableFactory.create().parseFrom(builder, jsonObject);

        try {
            builder.setPath(jsonObject.optString("path"));
            builder.setTextValue(jsonObject.optString("textValue"));
            builder.setPageShowTimestamp(jsonObject.optLong("pageShowTimestamp"));
            builder.setXpath(jsonObject.optString("xpath"));
            builder.setIndex(jsonObject.optInt("index"));
            // The builder's xIndex value is read from the "xcontent" key, the same key toJson
            // writes it under.
            builder.setXIndex(jsonObject.optString("xcontent"));
        } catch (Exception ignored) {

        }
    }

    @Override
    public void toJson(JSONObject jsonObject, ViewElementEvent viewElementEvent) {
        // The base serializer writes first, so any key written below with the same name replaces
        // its value.
        BaseAttributesEventJsonSerializableFactory.create().toJson(jsonObject, viewElementEvent);

        try {
            jsonObject.put("path", viewElementEvent.getPath());
            if (!TextUtils.isEmpty(viewElementEvent.getTextValue())) {
                jsonObject.put("textValue", viewElementEvent.getTextValue());
            }

            if (viewElementEvent.getPageShowTimestamp() > 0) {
                jsonObject.put("pageShowTimestamp", viewElementEvent.getPageShowTimestamp());
            }
            jsonObject.put("xpath", viewElementEvent.getXpath());

            // An index of 0 or less is left out; for example, index 0 is omitted and optInt reads
            // it back as 0.
            if (viewElementEvent.getIndex() > 0) {
                jsonObject.put("index", viewElementEvent.getIndex());
            }
            if (!TextUtils.isEmpty(viewElementEvent.getXIndex())) {
                jsonObject.put("xcontent", viewElementEvent.getXIndex());
            }

        } catch (JSONException ignored) {

        }
    }
}
