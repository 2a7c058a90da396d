// Stand-in for the old WeChat SDK (com.tencent.mm.sdk, not served; only the newer opensdk is): WeChat is not installed here,
// so requests are not sent (sendReq answers false), a payment is never made and no response arrives.
package com.tencent.mm.sdk.modelmsg;

import com.tencent.mm.sdk.modelbase.BaseReq;

public final class SendMessageToWX {
    public static class Req extends BaseReq {
        public static final int WXSceneSession = 0;
        public static final int WXSceneTimeline = 1;
        public WXMediaMessage message;
        public int scene;
    }
}
