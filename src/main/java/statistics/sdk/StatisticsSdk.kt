/*
 * Thin layer over GIOManager: init copies StatisticsConfiguration into an AnalyticsConfig, with
 * isGranted deciding whether data collection starts enabled, while login, flush and the two event
 * calls pass straight through.
 */
package statistics.sdk

import analytics.AnalyticsConfig
import android.content.Context
import com.kotlin.android.statistics.gio.GIOManager
import org.json.JSONObject
import statistics.config.StatisticsConfiguration

/**
 * 埋点：交给 GrowingIO（[GIOManager]）
 */
object StatisticsSdk {

    fun init(applicationContext: Context, config: StatisticsConfiguration, debugEnabled: Boolean) {
        GIOManager.startTracking(
            applicationContext,
            AnalyticsConfig(
                projectId = config.accountID,
                urlScheme = config.urlScheme,
                dataCollectionServerHost = config.serverHost,
                dataSourceId = config.datasourceID,
                dataCollectionEnabled = config.isGranted
            ),
            debugEnabled
        )
    }

    fun login(userId: String) {
        GIOManager.login(userId)
    }

    /**
     * 退出登录后不再带上登录用户
     */
    fun flush() {
        // Despite its name, this only calls GIOManager.logout.
        GIOManager.logout()
    }

    fun trackEvent(eventName: String, map: Map<String, String>?) {
        // A null map stays null; otherwise GIOManager gets a new mutable copy.
        GIOManager.trackEvent(eventName, map?.toMutableMap())
    }

    fun trackJsonEvent(eventName: String, json: JSONObject?) {
        GIOManager.trackJsonEvent(eventName, json)
    }
}
