/*
 * Holds process-wide mutable static state for HTTP requests: header names and values, collected
 * device and location fields, push identifiers, screen and connection figures, and service URLs,
 * which are assigned outside this class. It also keeps a server time snapshot and the
 * server-minus-device offset. setServerDate sets both, and getServerDate and getDiffServerDate
 * answer from them.
 */
package com.dravenix.constant;

import java.util.Date;

/**
 * app常量
 */
public class FrameConstant {


	// http请求 -- header
	/**
	 * 用户token
	 */
	public static String userToken = "";
	/**
	 * device_token
	 */
	public static String deviceToken;
	/**
	 * Strings without an initializer start as null until assigned, unlike the fields set to "".
	 */
	public static String CLIENT_KEY;
	public static String UA_STR;
	public static String HEADER;
	/**
	 * 渠道标识
	 */
	public static String CHANNEL_ID;
	public static String PACKAGE_VERSION;

	// 采集数据 -- 采集用户数据
	public static String UA_LOCATION_LONGITUDE = "";
	/**
	 * These collected fields start empty rather than null.
	 */
	public static String UA_LOCATION_LATITUDE = "";
	public static String UA_MOBILE_IMEI = "";
	public static String UA_MOBILE_CID = "";
	public static String UA_MOBILE_LANGUAGE = "";
	public static String UA_MOBILE_IMSI = "";
	public static String UA_MOBILE_MAC_ADDRESS = "";
	public static String UA_MOBILE_CELLID= "";
	// jpush
	public static String jpush_id = ""; //极光推送注册id标识
	public static String push_token = ""; //极光推送的token

	/**
	 * These ints start at 0 until assigned.
	 */
	public static int SCREEN_WIDTH;			// 屏幕宽度
	public static int SCREEN_HEIGHT;			// 屏幕高度
	public static int CONNECTION_TYPE;			// 网络状态
	public static int APP_ID;

	/**
	 * 图片服务器地址
	 */
	public static String IMAGE_URL = "https://imgproxy.example/get.ashx?uri=";
	/**
	 * 图片压缩质量(1-100),百分比
	 */
	public static int image_quality = 70;
	/**
	 * 注册接口
	 */
	public static String REG_MEMBER_SERVICE_URL;
	/**
	 * 注册接口
	 */
	public static String REG_URL;
	/**
	 * 未连接网络
	 */
	public static final int CONNECTON_NO_NET = 0;
	/**
	 * wifi连接网络
	 */
	public static final int CONNECTON_WIFI = 1;
	/**
	 * 2G、3G网络连接
	 */
	public static final int CONNECTION_WAP = 2;
	/**
	 * 未知网络连接
	 */
	public static final int CONNECTION_UNKNOW = 3;
	
	/**
	 * 在线时间统计起始时间
	 */
	public static long sessionStartTime;

	/**
	 * Standard HTTP header names, used as keys rather than values.
	 */
	public static final String UA = "User-Agent";
	public static final String AE = "Accept-Encoding";
	/**
	 * 通道客户端标识
	 */
	public static final String HEADER_MX_CID = "MX-CID";

	/**
	 * 电话信息头部
	 */
	public static final String HEADER_CIP_TELEPHONE_INFO = "X-Mtime-Mobile-TelephoneInfo";

	/**
	 * 地理位置头部
	 */
	public static final String HEADER_CIP_LOCATION = "X-Mtime-Mobile-Location";

	/**
	 * 移动端设备信息
	 */
	public static final String HEADER_DEVICE_INFO = "X-Mtime-Mobile-DeviceInfo";
	public static final String HEADER_JPUSH_ID = "X-Mtime-Mobile-JPushID";
	public static final String HEADER_PUSH_TOKEN = "X-Mtime-Mobile-PushToken";
	
	/**
	 * A header value in Accept-Charset syntax: UTF-8 first, then any other charset.
	 */
	public static final String UTF8 = "UTF-8,*";
	public static final String ACCEPT = "Accept-Charset";
	public static final String COMMA = ",";
	// 与服务器同步，用于获取时间差
	private static Date serverDate;
	/**
	 * Server clock minus device clock in milliseconds. It stays 0 until setServerDate runs, so
	 * getDiffServerDate gives device time until then.
	 */
	private static long dateDiff;

	/**
	 * 获取有误差的服务器时间
	 * 
	 * @return
	 */
	public static Date getServerDate() {
		// The stored date is used only when it is more than 28,800,000 ms past the epoch;
		// otherwise the device clock is used. The stored date is a fixed instant and does not
		// advance.
		if (serverDate != null && serverDate.getTime() > 8 * 60 * 60 * 1000) {
			return serverDate;
		} else {
			return new Date(System.currentTimeMillis());
		}
	}

	/**
	 * 获取客户端和服务器的时间差加上客户端时间，以得到服务器时间
	 * 
	 * @return
	 */
	public static Date getDiffServerDate() {
		// If the server read 1,000,005,000 ms when the device read 1,000,000,000 ms, the offset is
		// 5000, so a later device reading of 1,000,060,000 returns 1,000,065,000.
		return new Date(dateDiff + System.currentTimeMillis());
	}

	public static void setServerDate(Date serverDate) {
		// serverDate must be non-null, since getTime is called on it; the offset is measured
		// against the device clock at the moment of this call.
		FrameConstant.serverDate = serverDate;
		// 比较客户端和服务器的时间差
		dateDiff = serverDate.getTime() - System.currentTimeMillis();
	}

}
