package com.frame.utils;

import android.util.Log;

/**
 * Log output of the frame layer. Everything goes to logcat under one tag; the file log
 * (LogToFile) is written to logcat too, under the given name.
 */
public class LogWriter {

	public static final String TAG = "frame";

	/** True turns on the memory-debug paths of the image requests. */
	public static boolean memDebug = false;

	/** False silences debug and info output. */
	public static boolean isDebug = true;

	public static void debugError(String msg) {
		Log.e(TAG, String.valueOf(msg));
	}

	public static void debugInfo(String msg) {
		if (isDebug) {
			Log.i(TAG, String.valueOf(msg));
		}
	}

	public static void warnInfo(String msg) {
		Log.w(TAG, String.valueOf(msg));
	}

	public static void LogToFile(String name, String msg) {
		if (isDebug) {
			Log.d(TAG, name + ": " + msg);
		}
	}

	public static void d(String msg) {
		d(TAG, msg);
	}

	public static void d(String tag, String msg) {
		if (isDebug) {
			Log.d(tag, String.valueOf(msg));
		}
	}

	public static void i(String msg) {
		i(TAG, msg);
	}

	public static void i(String tag, String msg) {
		if (isDebug) {
			Log.i(tag, String.valueOf(msg));
		}
	}

	public static void e(String msg) {
		e(TAG, msg);
	}

	public static void e(String tag, String msg) {
		Log.e(tag, String.valueOf(msg));
	}

	public static void e(String tag, String msg, Throwable tr) {
		Log.e(tag, String.valueOf(msg), tr);
	}
}
