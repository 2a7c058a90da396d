// Stand-in for the old WeChat SDK (com.tencent.mm.sdk, not served; only the newer opensdk is): WeChat is not installed here,
// so requests are not sent (sendReq answers false), a payment is never made and no response arrives.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {
    public int errCode;
    public String errStr;
    public String transaction;
}
