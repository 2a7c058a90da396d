package com.dravenix.mlive.base;

/**
 * 直播模块各页面的逻辑层：页面销毁时调用 {@link #destroy()} 释放请求与监听
 */
public interface LPBasePresenter {

    void destroy();
}
