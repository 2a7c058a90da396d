// Stand-in for the QQ open SDK (com.tencent.tauth, not served): QQ is not installed here, so sign-in and
// sharing are not available and each request answers onError (on the main thread).
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    default void onWarning(int code) {
    }
}
