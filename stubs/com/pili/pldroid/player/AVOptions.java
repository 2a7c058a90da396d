// Stand-in for the Qiniu PLDroidPlayer (com.pili.pldroid.player, not served): plays through the platform MediaPlayer.
package com.pili.pldroid.player;

import java.util.HashMap;
import java.util.Map;

/** Player options. Read here: "start-on-prepared" (0: do not start by itself once prepared). */
public class AVOptions {
    private final Map<String, Object> values = new HashMap<>();

    public void setInteger(String key, int value) {
        values.put(key, value);
    }

    public void setStringArray(String key, String[] value) {
        values.put(key, value);
    }

    public int getInteger(String key, int defaultValue) {
        Object v = values.get(key);
        return v instanceof Integer ? (Integer) v : defaultValue;
    }
}
