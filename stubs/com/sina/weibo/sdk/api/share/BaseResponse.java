// Stand-in for the Weibo SDK (com.sina.weibo.sdk, not served): Weibo is not installed here, so sharing and sign-in
// are not available; requests answer "not installed" (false, or an error callback on the main thread).
package com.sina.weibo.sdk.api.share;

public class BaseResponse {
    public int errCode;
    public String errMsg;
}
