/*
 * Sends a named event with a single string parameter to EventTracker.
 */
package report

import android.content.Context
import analytics.EventTracker

/**
 * 上报一个自定义事件，[value] 作为事件参数 "value"
 */
fun Context.reportEvent(eventName: String, value: Any?) {
    // A null value is sent as the text "null", because toString on Any? returns it.
    EventTracker.customEvent(eventName, mapOf("value" to value.toString()))
}
