/*
 * Carries a business result code and message from a response.
 */
package com.dravenix.bussiness.home1.bean;

import com.helen.obfuscator.b;

/**
 * 通用结果bean
 */

public class HomeCommonResultBean implements b {
    public int bizCode;
    public String bizMsg;
}
