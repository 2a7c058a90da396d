// Stand-in for the QQ open SDK (com.tencent.tauth, not served): QQ is not installed here, so sign-in and
// sharing are not available and each request answers onError (on the main thread).
package com.tencent.tauth;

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
