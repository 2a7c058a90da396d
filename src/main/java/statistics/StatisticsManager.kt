/*
 * Wraps StatisticsSdk in a single object that keeps the application context and debug flag from
 * init. It forwards login, flush and event calls to the SDK. init must run first, because
 * getApplicationContext throws until it has. The forwarding methods do no such check of their own.
 */
package statistics

import android.content.Context

import org.json.JSONObject

import statistics.config.StatisticsConfiguration
import statistics.sdk.StatisticsSdk

public object StatisticsManager {

    /**
     * This is lateinit, so reading it before init would throw. getApplicationContext checks
     * isInitialized first so it can throw with its own message.
     */
    private lateinit var applicationContext: Context

    private var debugEnabled = false

    public fun getApplicationContext(): Context {
        if (!::applicationContext.isInitialized) {
            throw Exception("StatisticsManager not initialized")
        }
        return applicationContext
    }

    public fun init(
        applicationContext: Context,
        config: StatisticsConfiguration,
        debugEnabled: Boolean
    ) {
        StatisticsManager.applicationContext = applicationContext
        StatisticsManager.debugEnabled = debugEnabled
        StatisticsSdk.init(applicationContext, config, debugEnabled)
    }

    public fun login(userId: String, token: String = "") {
        StatisticsSdk.login(userId)
    }

    public fun flush() {
        StatisticsSdk.flush()
    }

    /**
     * Event properties are sent as flat string pairs, while trackJsonEvent takes a JSONObject
     * instead.
     */
    public fun trackEvent(eventName: String, map: Map<String, String>? = null) {
        StatisticsSdk.trackEvent(eventName, map)
    }

    public fun trackJsonEvent(eventName: String, json: JSONObject? = null) {
        StatisticsSdk.trackJsonEvent(eventName, json)
    }

    /**
     * Returns the flag from the most recent init call, and false if init has not run.
     */
    public fun isDebugEnabled(): Boolean {
        return debugEnabled
    }
}
