/*
 * Generic result carrying a business code, two messages and a success flag.
 */
package com.dravenix.bussiness.community.group.bean;

import com.helen.obfuscator.ObfuscatorKeep;

/**
 * 通用返回数据
 */

public class PostCommomResBean implements ObfuscatorKeep{
    public int bizCode;
    public String bizMsg;
    public String message;
    public boolean success; //状态

    public boolean isNormal() {
        // Only bizCode 1 counts as normal; the success flag is not consulted.
        return 1 == bizCode;
    }
}
