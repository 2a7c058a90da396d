/*
 * Sends debug, info and error messages to android.util.Log, filtered against one process-wide
 * level that setDebug can change. The shorter overloads fill in the "PlayerSdk" tag and a null
 * class, then pass to the three-argument form of the same level, which builds the text and writes
 * it.
 */
package com.valravia.player.common;

import android.util.Log;

import com.valravia.player.sdk.model.LogLevel;

public class Logger {

	private static String DEFAULT_TAG = "PlayerSdk";
	/**
	 * Shared by every caller in the process and starts at debug.
	 */
	private static LogLevel DEBUG_LEVEL = LogLevel.debug;

	public static void setDebug(LogLevel debugLevel) {
		Logger.DEBUG_LEVEL = debugLevel;
	}

	public static void d(String msg) {
		d(null, DEFAULT_TAG, msg);
	}

	public static void d(Class<?> c, String msg) {
		d(c, DEFAULT_TAG, msg);
	}

	public static void d(String tag, String msg) {
		d(null, tag, msg);
	}

	public static void d(Class<?> c, String tag, String msg) {
		// A message is written only when its own level's getValue() is at least the configured
		// level's value, so raising the level with setDebug silences the lower calls.
		if (LogLevel.debug.getValue() >= DEBUG_LEVEL.getValue()) {
			String className = "";
			// A null class adds no prefix; otherwise the text starts with the simple name in
			// brackets, e.g. "[Foo]msg".
			if (c != null) {
				className = ("[" + c.getSimpleName() + "]");
			}
			Log.d(tag, className + msg);
		}
	}

	public static void i(String msg) {
		i(null, DEFAULT_TAG, msg);
	}

	public static void i(Class<?> c, String msg) {
		i(c, DEFAULT_TAG, msg);
	}

	public static void i(Class<?> c, String tag, String msg) {
		if (LogLevel.info.getValue() >= DEBUG_LEVEL.getValue()) {
			String className = "";
			if (c != null) {
				className = ("[" + c.getSimpleName() + "]");
			}
			Log.i(tag, className + msg);
		}
	}

	public static void e(String msg) {
		e(null, DEFAULT_TAG, msg);
	}

	public static void e(Class<?> c, String msg) {
		e(c, DEFAULT_TAG, msg);
	}

	public static void e(String tag, String msg) {
		e(null, tag, msg);
	}

	public static void e(Class<?> c, String tag, String msg) {
		if (LogLevel.error.getValue() >= DEBUG_LEVEL.getValue()) {
			String className = "";
			if (c != null) {
				className = ("[" + c.getSimpleName() + "]");
			}
			Log.e(tag, className + msg);
		}
	}

}
