// Stand-in for the old WeChat SDK (com.tencent.mm.sdk, not served; only the newer opensdk is): WeChat is not installed here,
// so requests are not sent (sendReq answers false), a payment is never made and no response arrives.
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class PayReq extends BaseReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    public String sign;
}
