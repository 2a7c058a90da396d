/*
 * Lets a page be handed the presenter object of type T that drives it.
 */
package com.dravenix.mlive.base;

/**
 * 直播模块的页面一方：逻辑层创建时把自己交给页面
 */
public interface LPBaseView<T> {

    void setPresenter(T presenter);
}
