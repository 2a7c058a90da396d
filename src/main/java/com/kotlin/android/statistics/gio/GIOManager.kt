/*
 * Sends analytics events through the GrowingIO autotracker. startTracking is the only place the
 * tracker is configured; login, logout and the two track methods all go through
 * GrowingAutotracker.get(). Both track methods attach the city id, city name and user id from
 * LocationPrefs to every event. With no parameters they send just those three values; otherwise
 * they merge them into the caller's data and send empty values as "-".
 */
package com.kotlin.android.statistics.gio

import analytics.AnalyticsConfig
import android.content.Context
import android.util.ArrayMap
import com.growingio.android.sdk.autotrack.AutotrackConfiguration
import com.growingio.android.sdk.autotrack.GrowingAutotracker
import com.kotlin.android.ktx.ext.orDefault
import com.kotlin.android.mtime.ktx.LocationPrefs
import org.json.JSONObject

object GIOManager {

    fun startTracking(applicationContext: Context, config: AnalyticsConfig, debug: Boolean) {
        // Android ID collection is off and the WebView bridge is on; the other settings come from
        // config, apart from debug.
        GrowingAutotracker.startWithConfiguration(
            applicationContext, AutotrackConfiguration(
                config.projectId, config.urlScheme
            )
                .setDataCollectionServerHost(config.dataCollectionServerHost)
                .setDataSourceId(config.dataSourceId)
                .setDebugEnabled(debug)
                .setAndroidIdEnabled(false)
                .setDataCollectionEnabled(config.dataCollectionEnabled)
                .setWebViewBridgeEnabled(true)
                .setRequireAppProcessesEnabled(false)
        )
    }

    fun login(userId: String) {
        GrowingAutotracker.get().setLoginUserId(userId)
    }

    fun logout() {
        GrowingAutotracker.get().cleanLoginUserId()
    }

    /**
     * 事件埋点
     * eventName 事件名称
     * map 上传参数，空值以 "-" 代替
     */
    fun trackEvent(eventName: String, map: MutableMap<String, String>? = null) {
        // These are read on every call, so each event carries the city and user current at send
        // time.
        val cityId = LocationPrefs.getCityId()
        val cityName = LocationPrefs.getCityName()
        val userId = LocationPrefs.getUserId().toString()
        if (map == null) {
            GrowingAutotracker.get().trackCustomEvent(
                eventName, mapOf("cityId" to cityId, "cityName" to cityName, "user_id" to userId)
            )
        } else {
            // Writes into the caller's own map, replacing any keys of the same name they passed.
            map.put("cityId", cityId)
            map.put("cityName", cityName)
            map.put("user_id", userId)
            // Empty keys are collected first and overwritten in a second pass, so the map is not
            // written while it is being iterated; e.g. {"a" to ""} is sent as {"a" to "-"}.
            val tempMap = mutableMapOf<String, String?>()
            map.forEach {
                if (it.value.isNullOrEmpty()) {
                    tempMap[(it.key)] = it.value
                }
            }
            tempMap.forEach {
                map[it.key] = "-"
            }
            GrowingAutotracker.get().trackCustomEvent(eventName, map)
        }
    }

    /**
     * 事件埋点
     * eventName 事件名称
     * obj 上传参数，空值以 "-" 代替
     */
    fun trackJsonEvent(eventName: String, obj: JSONObject? = null) {
        val cityId = LocationPrefs.getCityId()
        val cityName = LocationPrefs.getCityName()
        val userId = LocationPrefs.getUserId().toString()
        if (obj == null) {
            GrowingAutotracker.get().trackCustomEvent(
                eventName, mapOf("cityId" to cityId, "cityName" to cityName, "user_id" to userId)
            )
        } else {
            obj.put("cityId", cityId)
            obj.put("cityName", cityName)
            obj.put("user_id", userId)
            // Copies each JSON entry as a string into a new map; a key whose read throws is logged
            // and left out of the event.
            val map = ArrayMap<String, String>()
            for (key in obj.keys()) {
                try {
                    map[key] = obj[key]?.toString().orDefault { "-" }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            GrowingAutotracker.get().trackCustomEvent(eventName, map)
        }
    }

}
