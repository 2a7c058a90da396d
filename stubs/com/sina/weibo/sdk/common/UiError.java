// Stand-in for the Weibo SDK (com.sina.weibo.sdk, not served): Weibo is not installed here, so sharing and sign-in
// are not available; requests answer "not installed" (false, or an error callback on the main thread).
package com.sina.weibo.sdk.common;

public class UiError {
    public int errorCode;
    public String errorMessage;
    public String errorDetail;

    public UiError(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }
}
