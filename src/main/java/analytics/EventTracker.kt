/*
 * Passes a named custom event and its optional string parameters unchanged to StatisticsManager.
 */
package analytics

import statistics.StatisticsManager

/**
 * 自定义事件埋点，交给 [StatisticsManager]
 */
object EventTracker {

    fun customEvent(eventName: String, params: Map<String, String>? = null) {
        StatisticsManager.trackEvent(eventName, params)
    }
}
