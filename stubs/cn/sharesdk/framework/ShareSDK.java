// Stand-in for ShareSDK (cn.sharesdk, not served): no share or sign-in client is installed here, so authorize() and
// share() answer onError (on the main thread) with a "<platform>ClientNotExistException" error.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public class ShareSDK {
    private static final String[] NAMES = {"Wechat", "WechatMoments", "SinaWeibo", "QQ", "QZone", "ShortMessage"};
    private static final Map<String, Platform> PLATFORMS = new HashMap<>();

    /** The platform of that name, or null for a name ShareSDK does not know. */
    public static synchronized Platform getPlatform(String name) {
        Platform p = PLATFORMS.get(name);
        if (p == null) {
            for (String n : NAMES) {
                if (n.equals(name)) {
                    p = new Platform(n);
                    PLATFORMS.put(n, p);
                }
            }
        }
        return p;
    }
}
