// Stand-in for ShareSDK (cn.sharesdk, not served): no share or sign-in client is installed here, so authorize() and
// share() answer onError (on the main thread) with a "<platform>ClientNotExistException" error.
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> result);

    void onError(Platform platform, int action, Throwable throwable);

    void onCancel(Platform platform, int action);
}
