// Stand-in for the YouZan shop SDK (com.youzan.androidsdk / androidsdkx5, not served beyond the tree's partial copy):
// there is no YouZan service here, sign-in (yzlogin) hands back an empty local session and the shop page sends no events.
package com.youzan.androidsdk.tool;

import java.util.HashMap;
import java.util.Map;

/** The SDK's key-value store (kept in memory). */
public class Preference {
    private static final Preference INSTANCE = new Preference();
    private final Map<String, String> memory = new HashMap<>();

    public static Preference instance() {
        return INSTANCE;
    }

    public synchronized void setString(String key, String value) {
        memory.put(key, value);
    }

    public synchronized String getString(String key, String defaultValue) {
        String v = memory.get(key);
        return v != null ? v : defaultValue;
    }
}
