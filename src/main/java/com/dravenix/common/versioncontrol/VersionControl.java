/*
 * Keeps app-version, system-version and usage figures in the preferences returned by PrefsManager,
 * under the key constants below. The save methods write the current version name, the SDK level,
 * the run count or the added runtime. The check methods read or compare those stored values, so a
 * check reflects only what earlier save calls wrote under the keys it compares.
 */
package com.dravenix.common.versioncontrol;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import com.dravenix.common.utils.PrefsManager;

/**
 * 程序版本控制类
 */
public class VersionControl {

	/**
	 * 当前app版本号
	 */
	public static final String PREF_CURRENT_VERSION_NAME = "versionName";

	/**
	 * 上一版本号
	 */
	public static final String PREF_LAST_VERSION_NAME = "OldVersionName";

	/**
	 * APP第一个版本的版本号
	 */
	public static final String PREF_FIRST_VERSION_NAME = "firstVersionName";

	/**
	 * 当前系统版本
	 */
	public static final String PREF_CURRENT_SYSTEM_VERSION = "sysVersion";

	/**
	 * 上一系统版本
	 */
	public static final String PREF_LAST_SYSTEM_VERSION = "lastSysVersion";

	/**
	 * APP运行总时间
	 */
	public static final String PREF_TOTAL_RUNTIME = "TotalRuntime";

	/**
	 * APP运行总次数
	 */
	public static final String PREF_RUN_NUMBER = "runNumber";
	
	/**
	 * 获取app的版本号
	 */
	public static String getAppVersionName(Context context) {
		// Any failure while reading the package info, or a null or empty name, yields "".
		String versionname = "";
		try {
			PackageInfo packageInfo = context.getPackageManager()
					.getPackageInfo(context.getPackageName(), 0);
			versionname = packageInfo.versionName;
			if (versionname == null || versionname.isEmpty()) {
				return "";
			}
		} catch (Exception e) {
		}
		return versionname;
	}

	/**
	 * 返回软件是否需要更新
	 */
	public static boolean isFirstAppUp(Context context) {
		// True when the stored current and last names are equal, two nulls included, since
		// TextUtils.equals treats them as equal; any difference gives false.
		if (TextUtils.equals(PrefsManager.get(context).getString(PREF_CURRENT_VERSION_NAME), PrefsManager
				.get(context).getString(PREF_LAST_VERSION_NAME))) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 返回软件是否首次运行
	 */
	public static boolean isFirstRun(Context context) {
		// True only while the stored run count reads 0, so it turns false once saveRunNumber has
		// run.
		if (PrefsManager.get(context).getInt(PREF_RUN_NUMBER) == 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 返回系统是否需要更新
	 */
	public static boolean isFirstSysUp(Context context) {
		// The same equality test on the stored SDK levels: equal values give true.
		if (PrefsManager.get(context).getInt(PREF_CURRENT_SYSTEM_VERSION) == PrefsManager
				.get(context).getInt(PREF_LAST_SYSTEM_VERSION)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 添加软件的运行时间
	 */
	public static void saveTotalRuntime(Context context, long time) {
		// Adds time to the stored total, in whatever unit callers pass.
		long oldTime = PrefsManager.get(context).getLong(PREF_TOTAL_RUNTIME);
		PrefsManager.get(context).putLong(PREF_TOTAL_RUNTIME, oldTime + time);
	}

	/**
	 * 软件启动计数器
	 */
	public static void saveRunNumber(Context context) {
		int oldNumber = PrefsManager.get(context).getInt(PREF_RUN_NUMBER);
		PrefsManager.get(context).putInt(PREF_RUN_NUMBER, ++oldNumber);
	}

	/**
	 * 缓存旧版本或者第一版本号
	 */
	public static void saveAppVersion(Context context, String VersionKey) {
		// The caller picks the key, such as PREF_LAST_VERSION_NAME or PREF_FIRST_VERSION_NAME; the
		// value stored is "" if the version lookup fails.
		PrefsManager.get(context).putString(VersionKey,
				getAppVersionName(context));
	}

	/**
	 * 缓存旧系统版本或者第一系统版本号
	 */
	public static void saveSysVersion(Context context, String versionkey) {
		// Stores the integer SDK level under the caller's key, which isFirstSysUp later compares.
		PrefsManager.get(context).putInt(versionkey, Build.VERSION.SDK_INT);
	}
}
