package com.dravenix.rankgame;

/**
 * 宿主 app 的配置：渠道号（assets/config.properties 的 channel）
 */
public class AppConfig {
    public static String appChannel = com.kotlin.android.api.config.AppConfig.Companion.getInstance().getChannel();
}
