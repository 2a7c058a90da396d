/*
 * Holds constant strings: a payment endpoint URL and an APK file name.
 */
package com.dravenix.util.alipay;

public class PartnerConfig {

	/**
	 * app接口地址
	 */
	public static final String server_url = "https://msp.alipay.com/x.htm";

	public static final String ALIPAY_PLUGIN_NAME = "alipay_plugin_2.5.0_1221.apk";
}
