// Stand-in for the GrowingIO tracker SDK (com.growingio.android.sdk, not served beyond the tree's partial copy): the event types that the copy's serializers read and write.
package com.growingio.android.sdk.track.events.helper;

import org.json.JSONObject;

public interface JsonSerializable<E, B> {
    void toJson(JSONObject jsonObject, E event);

    void parseFrom(B builder, JSONObject jsonObject);
}
