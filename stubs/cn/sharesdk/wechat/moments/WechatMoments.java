// Stand-in for ShareSDK (cn.sharesdk, not served): no share or sign-in client is installed here, so authorize() and
// share() answer onError (on the main thread) with a "<platform>ClientNotExistException" error.
package cn.sharesdk.wechat.moments;

public class WechatMoments {
    public static final String NAME = "WechatMoments";
}
