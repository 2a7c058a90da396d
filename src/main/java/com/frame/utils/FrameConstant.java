/*
 * Process-wide mutable settings shared through static fields and filled by ConfigLoader at
 * start-up, plus fixed HTTP header names and connection codes.
 */
package com.frame.utils;

import android.util.DisplayMetrics;

import java.util.List;

import org.apache.http.cookie.Cookie;

public class FrameConstant {

	// 连接类型

	public static final int CONNECTON_NO_NET = 0;
	public static final int CONNECTON_WIFI = 1;
	public static final int CONNECTION_WAP = 2;
	public static final int CONNECTION_UNKNOW = 3;
	/**
	 * Stays at no net until ConfigLoader.getNetType assigns the WIFI or WAP code.
	 */
	public static int CONNECTION_TYPE = CONNECTON_NO_NET;

	/** 存储的错误信息 */
	public static final String ERROR_INFO = "errorInfo";
	/** 存储当前处理的操作 */
	public static final String ERROR_ACTIVITY = "000000";

	/**
	 * Standard HTTP header names.
	 */
	public static final String ACCEPT = "Accept-Charset";
	public static final String UA = "User-Agent";
	public static final String AE = "Accept-Encoding";
	public static final String COMMA = ",";
	public static final String UTF8 = "UTF-8,*";

	/** 应用ID */
	public static int APP_ID;
	/** 应用key */
	public static String CLIENT_KEY;

	/** 图片服务器地址 */
	public static String IMAGE_URL;
	/**
	 * Filled from the HEADER config key by ConfigLoader.loadConfig.
	 */
	public static String HEADER;
	/** 代理服务器IP */
	public static String PROXY_IP = null;
	/** 代理服务器端口 */
	public static int PROXY_PORT;

	/** 连接UserAgent */
	public static String UA_STR;
	/** 注册地址 */
	public static String REG_URL;
	/** 注册会员服务器 */
	public static String REG_MEMBER_SERVICE_URL;
	/**
	 * Set from the REFERER_URL key in ConfigLoader.loadConfig.
	 */
	public static String RefererURL;
	/** 包当前版本 */
	public static String PACKAGE_VERSION;
	/** 当前渠道 */
	public static String CHANNEL_ID;
	/** 操作系统版本与应用名称 */
	public static String OS_PARA;
	public static List<Cookie> cookieList;
	/** 屏幕显示尺寸 */
	public static int SCREEN_WIDTH;
	public static int SCREEN_HEIGHT;
	public static DisplayMetrics DISPLAY = null;
	/**
	 * 缓存图片刷新时间 毫秒 默认1周
	 */
	public static final long IMAGE_CACHE_TIME = 604800000L;
	/**
	 * 图片压缩质量
	 */
	public static int image_quality = 70;
}
