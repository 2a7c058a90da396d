/*
 * Holds the business message and status code shared by home-module responses.
 */
package com.dravenix.bussiness.home.bean;

import com.helen.obfuscator.b_2;

/**
 * FileName: HomeCommonResultBean.java
 * Description: 首页模块通用应答对象。
 */
public class HomeCommonResultBean implements b_2 {

    public String bizMsg;
    /**
     * 0-数据有效，1-数据无效，此时不必解析其他字段
     */
    public int bizCode;
}
