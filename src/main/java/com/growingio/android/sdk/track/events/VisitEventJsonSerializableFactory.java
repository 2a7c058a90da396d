/*
 * Converts a visit event to and from JSON. The base-event serializer handles the common fields,
 * then this class reads or writes the identifiers imei, androidId, oaid and googleAdvertisingId,
 * plus an "extraSdk" object of string pairs. Writing omits empty identifiers and a null or empty
 * extra map, and reading gives empty strings for missing identifiers.
 */
package com.growingio.android.sdk.track.events;

import android.text.TextUtils;

import com.growingio.android.sdk.track.events.base.BaseEventJsonSerializableFactory;
import com.growingio.android.sdk.track.events.helper.JsonSerializable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class VisitEventJsonSerializableFactory implements JsonSerializable<VisitEvent, VisitEvent.Builder> {

    private static volatile VisitEventJsonSerializableFactory instance;

    public static VisitEventJsonSerializableFactory create() {
        if (instance == null) {
            instance = new VisitEventJsonSerializableFactory();
        }

        return instance;
    }

    @Override
    public void parseFrom(VisitEvent.Builder builder, JSONObject jsonObject) {
        BaseEventJsonSerializableFactory.create().parseFrom(builder, jsonObject);
        try {
            builder.imei = jsonObject.optString("imei");
            builder.androidId = jsonObject.optString("androidId");
            builder.oaid = jsonObject.optString("oaid");
            builder.googleAdvertisingId = jsonObject.optString("googleAdvertisingId");
            // optJSONObject returns null when "extraSdk" is absent, so keys() throws; the catch
            // swallows it, setExtraSdk is never called, and the identifiers above stay set.
            JSONObject jsonObjectTmp = jsonObject.optJSONObject("extraSdk");
            Map<String, String> hashMap = new HashMap<String, String>();
            for (Iterator<String> iterator = jsonObjectTmp.keys(); iterator.hasNext(); ) {
                String key = iterator.next();
                // getString turns non-string values into text, so a value of 3 is stored as "3"
                // and the map holds only strings.
                hashMap.put(key, jsonObjectTmp.getString(key));
            }
            builder.setExtraSdk(hashMap);
        } catch (Exception ignored) {

        }
    }

    @Override
    public void toJson(JSONObject jsonObject, VisitEvent visitEvent) {
        BaseEventJsonSerializableFactory.create().toJson(jsonObject, visitEvent);
        try {
            if (!TextUtils.isEmpty(visitEvent.getImei())) {
                jsonObject.put("imei", visitEvent.getImei());
            }
            if (!TextUtils.isEmpty(visitEvent.getAndroidId())) {
                jsonObject.put("androidId", visitEvent.getAndroidId());
            }
            if (!TextUtils.isEmpty(visitEvent.getOaid())) {
                jsonObject.put("oaid", visitEvent.getOaid());
            }
            if (!TextUtils.isEmpty(visitEvent.getGoogleAdvertisingId())) {
                jsonObject.put("googleAdvertisingId", visitEvent.getGoogleAdvertisingId());
            }
            if (visitEvent.getExtraSdk() != null && !visitEvent.getExtraSdk().isEmpty()) {
                // The map is wrapped in a new JSONObject, so each entry becomes a key of the
                // nested "extraSdk" object that parseFrom reads back.
                jsonObject.put("extraSdk", new JSONObject(visitEvent.getExtraSdk()));
            }
        } catch (JSONException ignored) {

        }
    }
}
