// Stand-in for ShareSDK (cn.sharesdk, not served): no share or sign-in client is installed here, so authorize() and
// share() answer onError (on the main thread) with a "<platform>ClientNotExistException" error.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

/** The stored authorization of a platform; with no client it stays empty. */
public class PlatformDb {
    private final Map<String, String> values = new HashMap<>();

    public String get(String key) {
        return values.get(key);
    }

    public String getUserId() {
        return values.get("userID");
    }

    public String getToken() {
        return values.get("token");
    }

    public long getExpiresIn() {
        return 0L;
    }

    public String getUserName() {
        return values.get("nickname");
    }

    public String getUserIcon() {
        return values.get("icon");
    }

    public String getUserGender() {
        return values.get("gender");
    }
}
