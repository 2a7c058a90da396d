/*
 * Callback for a third-party login: the result bean on success, or an error text.
 */
package com.dravenix.base.share.login;

/**
 * 第三方登录结果回调
 */
public interface ThirdLoginListener {
    void onLoginSuccess(LoginResultBean info);

    void onError(String info);
}
