/*
 * Callback interface with one no-argument method, onShake, for shake notifications.
 */
package com.frame.utils;

public interface OnShakeListener {
    public void onShake();
}
