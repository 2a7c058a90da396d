/*
 * Reads app settings from bundled XML resources and a "source" asset, then publishes them as
 * static fields of FrameConstant. loadConfig(Activity) drives start-up: it fetches each key
 * through loadConfig(String), lets a stored IMAGE_PROXY preference override the image host, takes
 * the channel from getSourceID, and appends the package version to the user agent. Only after that
 * does it mirror the finished values into a second FrameConstant class. getImageConfig picks the
 * configured image size nearest a requested one, and getNetType records the connection kind.
 */
package com.frame.utils;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;

import com.baidu.mobstat.StatService;
import com.frame.activity.FrameApplication;
import com.frame.mtime.R;
import com.frame.net.ImageInfoData;

import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ConfigLoader {

	/**
	 * Holds the parser of the most recent getImageConfig call as shared static state, unlike the
	 * local parser that loadConfig(String) opens for each lookup.
	 */
	static XmlResourceParser xmlParser = null;

	public static ImageInfoData getImageConfig(int type, int w, int h) {
		xmlParser = FrameApplication.getInstance().getResources()
				.getXml(R.xml.image_settings);
		ImageInfoData imgData = new ImageInfoData();
		try {

			// Set by the latest ImageSetting tag, from MovieCover 0 through Poster 5. Image tags
			// count only while it equals the requested type, and a Name not listed here leaves the
			// previous value in place.
			int CommandFlag = -1;
			for (int i = xmlParser.getEventType(); i != XmlPullParser.END_DOCUMENT; i = xmlParser
					.next()) {
				switch (i) {
				case XmlPullParser.START_TAG:
					if ("Image".equals(xmlParser.getName())) {
						if (type == CommandFlag) {
							int width = xmlParser.getAttributeIntValue(null,
									"Width", 0);
							int height = xmlParser.getAttributeIntValue(null,
									"Height", 0);
							// Closeness is the sum of the absolute width and height differences.
							// For a request of 200x300, a 180x270 entry scores 50 and a 220x300
							// entry scores 20, so the latter wins. The strict comparison keeps the
							// first of equal scores, and nothing is taken unless the starting
							// similarity in imgData exceeds the score.
							int sim = Math.abs(width - w)
									+ Math.abs(height - h);
							if (imgData.getSimilarity() > sim) {
								imgData.setImgWidth(width);
								imgData.setImgHight(height);
								imgData.setSimilarity(sim);
							}
						}
					} else if ("ImageSetting".equals(xmlParser.getName())) {
						String nameString = xmlParser.getAttributeValue(null,
								"Name");
						if ("MovieCover".equals(nameString)) {
							CommandFlag = 0;
						} else if ("PersonHead".equals(nameString)) {
							CommandFlag = 1;
						} else if ("TheaterCover".equals(nameString)) {
							CommandFlag = 2;
						} else if ("TheaterImage".equals(nameString)) {
							CommandFlag = 3;
						} else if ("UserAvatar".equals(nameString)) {
							CommandFlag = 4;
						} else if ("Poster".equals(nameString)) {
							CommandFlag = 5;
						}
					}
					break;
				case XmlPullParser.START_DOCUMENT:
				case XmlPullParser.END_TAG:
					break;
				default:
					LogWriter.debugInfo("ParserXML unknow type!");
				}
			}
		} catch (XmlPullParserException e) {
			LogWriter.debugError("XmlPullParserException : " + e.toString());
		} catch (IOException e) {
			LogWriter.debugError("IOException : " + e.toString());
		} finally {
			// Runs on every path, so on a parse or IO error the sizes found so far are still
			// returned.
			xmlParser.close();
		}
		return imgData;
	}

	/**
	 * Compares the type name without regard to case. Null info means no net, WIFI and MOBILE map
	 * to their codes, and any other name leaves CONNECTION_TYPE as it was.
	 */
	public static void getNetType(Activity activity, NetworkInfo netinfo) {
		if (netinfo == null) {
			FrameConstant.CONNECTION_TYPE = FrameConstant.CONNECTON_NO_NET;
		} else {
			if ("WIFI".equalsIgnoreCase(netinfo.getTypeName())) {
				FrameConstant.CONNECTION_TYPE = FrameConstant.CONNECTON_WIFI;
			} else if ("MOBILE".equalsIgnoreCase(netinfo.getTypeName())) {
				FrameConstant.CONNECTION_TYPE = FrameConstant.CONNECTION_WAP;
			}
		}
	}

	public static void loadConfig(Activity activity) {

		// Kept only if the package lookup below fails, because that block replaces CHANNEL_ID with
		// the asset value.
		String channel = loadConfig("CHANNEL");
		String proXY = FrameApplication.getInstance().getPrefsManager()
				.getString("IMAGE_PROXY");

		// A non-empty IMAGE_PROXY preference replaces the configured IMAGE_URL.
		if (TextUtils.isEmpty(proXY)) {
			FrameConstant.IMAGE_URL = loadConfig("IMAGE_URL");
		} else {
			FrameConstant.IMAGE_URL = proXY;
		}
		// Throws NumberFormatException if APP_ID is absent or not numeric, since the lookup then
		// yields null or non-numeric text.
		FrameConstant.APP_ID = Integer.parseInt(loadConfig("APP_ID"));
		FrameConstant.CLIENT_KEY = loadConfig("CLIENT_KEY");
		FrameConstant.HEADER = loadConfig("HEADER");
		FrameConstant.UA_STR = loadConfig("UA_STR");
		FrameConstant.REG_URL = loadConfig("REG_URL");
		FrameConstant.REG_MEMBER_SERVICE_URL = loadConfig("REG_MEMBER_SERVICE_URL");
		FrameConstant.RefererURL = loadConfig("REFERER_URL");
		FrameConstant.CHANNEL_ID = channel;
		if (FrameApplication.getInstance() != null) {
			boolean low_mode = FrameApplication.getInstance()
					.getPrefsManager().getBoolean("low_mode");
			if (low_mode) {
				FrameConstant.image_quality = 70;
			} else {
				FrameConstant.image_quality = 70;
			}
		} else {
			FrameConstant.image_quality = 70;
		}
		try {
			PackageInfo packageInfo = FrameApplication
					.getInstance()
					.getPackageManager()
					.getPackageInfo(
							FrameApplication.getInstance().getPackageName(), 0);
			// The channel comes from the source asset, and the fixed text argument is used only if
			// the asset cannot be read.
			FrameConstant.CHANNEL_ID = getSourceID("官方");
			FrameConstant.PACKAGE_VERSION = packageInfo.versionName;
			// UA_STR was just reloaded from config above, so a repeated call appends the version
			// once rather than stacking suffixes.
			FrameConstant.UA_STR = FrameConstant.UA_STR
					+ FrameConstant.PACKAGE_VERSION;
			// Joined without separators: "android", then the OS release, then the app name.
			FrameConstant.OS_PARA = "android"
					+ Build.VERSION.RELEASE
					+ FrameApplication.getInstance().getString(R.string.app_name);
			StatService.setAppChannel(activity, FrameConstant.CHANNEL_ID, true);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// The app's Volley requests read the same settings from the app's FrameConstant.
		com.dravenix.constant.FrameConstant.APP_ID = FrameConstant.APP_ID;
		com.dravenix.constant.FrameConstant.CLIENT_KEY = FrameConstant.CLIENT_KEY;
		com.dravenix.constant.FrameConstant.HEADER = FrameConstant.HEADER;
		com.dravenix.constant.FrameConstant.UA_STR = FrameConstant.UA_STR;
		com.dravenix.constant.FrameConstant.CHANNEL_ID = FrameConstant.CHANNEL_ID;
		com.dravenix.constant.FrameConstant.PACKAGE_VERSION = FrameConstant.PACKAGE_VERSION;
		com.dravenix.constant.FrameConstant.IMAGE_URL = FrameConstant.IMAGE_URL;
		com.dravenix.constant.FrameConstant.REG_URL = FrameConstant.REG_URL;
		com.dravenix.constant.FrameConstant.REG_MEMBER_SERVICE_URL = FrameConstant.REG_MEMBER_SERVICE_URL;
	}

	public static String getSourceID(final String text) {
		String source = text;
		InputStream is = null;
		try {
			is = FrameApplication.getInstance().getAssets()
					.open("source");
			// The buffer is sized from available() and filled by a single read call.
			int size = is.available();
			// Read the entire asset into a local byte buffer.
			byte[] buffer = new byte[size];
			is.read(buffer);
			is.close();
			// Decoded with the platform default charset. A missing asset or an IO error leaves the
			// fallback text.
			source = new String(buffer);
		} catch (IOException e) {
		} finally {
			try {
				if (is != null) {
					is.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		// Whitespace is stripped so that a trailing newline in the asset does not end up in the
		// channel id.
		return replaceBlank(source);
	}

	/**
	 * 去掉字符串中的空格、回车、换行符、制表符
	 */
	public static String replaceBlank(String str) {
		String dest = "";
		if (str != null) {
			// Null gives an empty string; for example " a b\n" becomes "ab". The \s* branch alone
			// already covers tabs, carriage returns and newlines.
			Pattern p = Pattern.compile("\\s*|\t|\r|\n");
			Matcher m = p.matcher(str);
			dest = m.replaceAll("");
		}
		return dest;
	}

	/**
	 * Returns the Value of the first match tag whose trimmed Key equals key exactly; key itself is
	 * not trimmed. Returns null if nothing matches or parsing fails. A match tag without a Key
	 * attribute throws NullPointerException.
	 */
	public static String loadConfig(String key) {
		String result = null;
		XmlResourceParser xmlParser = FrameApplication.getInstance()
				.getResources().getXml(R.xml.config);
		try {

			for (int i = xmlParser.getEventType(); i != XmlPullParser.END_DOCUMENT; i = xmlParser
					.next()) {
				switch (i) {
				case XmlPullParser.START_TAG:
					if ("match".equals(xmlParser.getName())) {
						String CommandMatchStr = xmlParser.getAttributeValue(
								null, "Key");

						if (CommandMatchStr.trim().equals(key)) {
							// The finally block still closes the parser on this early return.
							return xmlParser.getAttributeValue(null, "Value");
						}
					}
					break;
				case XmlPullParser.START_DOCUMENT:
				case XmlPullParser.END_TAG:
					break;
				default:
					LogWriter.debugInfo("ParserXML unknow type!");
				}
			}
		} catch (XmlPullParserException e) {
			LogWriter.debugError("XmlPullParserException : " + e.toString());
			e.printStackTrace();
		} catch (IOException e) {
			LogWriter.debugError("IOException : " + e.toString());
			e.printStackTrace();
		} finally {
			xmlParser.close();
		}
		return result;
	}

}
