/*
 * Single-method callback that receives a payment result as a string.
 */
package com.dravenix.util.alipay;

public interface CallbackAlipay {
    public void completeAlipay(String payResult);
}
