/*
 * Callback pair that hears the app go to the background and return.
 */
package com.dravenix.base.application;

/**
 * 应用切到后台/回到前台的回调
 */
public interface AppForeBackListener {
    void onBecameBackground();

    void onBecameForeground();
}
