/*
 * Records when data for a key was stored, keeping the time in a static in-memory map and, for Disk
 * periods, also in SharedPreferences. getAgeTimestamp reads memory first, then disk, returning 0
 * when nothing is recorded. initialize clears memory; an empty name leaves the earlier preferences
 * in place.
 */
package vic.common.network.period;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.HashMap;

/**
 * 数据时效管理类
 * 
 */
public class AgePeriodManager {

	private static SharedPreferences preferences;
	private static HashMap<String, Long> cache = new HashMap<String, Long>();

	/**
	 * 初始化时效管理类
	 * 
	 * @param context
	 * @param preferencesName
	 *            preferences存储库名
	 */
	public static void initialize(Context context, String preferencesName) {
		cache.clear();
		if (!TextUtils.isEmpty(preferencesName)) {
			preferences = context.getSharedPreferences(preferencesName,
					Context.MODE_PRIVATE);
		}
	}

	public static void putAge(String key, AgePeriod age) {
		long now = System.currentTimeMillis();
		cache.put(key, now);
		if (age.type == AgePeriod.PeriodType.Disk) {
			if (preferences != null) {
				// commit writes synchronously, so the timestamp is on disk before putAge returns.
				preferences.edit().putLong(key, now).commit();
			}
		}
	}

	public static long getAgeTimestamp(String key) {
		long oldTimestamp = 0;
		if (cache.containsKey(key)) {// get from cache
			oldTimestamp = cache.get(key);
		} else {// cache not contains and get from disk
			if (preferences != null) {
				oldTimestamp = preferences.getLong(key, 0);
				// Zero means no record, so only real timestamps are copied into memory.
				if (oldTimestamp != 0) {
					cache.put(key, oldTimestamp);
				}
			}
		}
		return oldTimestamp;
	}

}
