/*
 * Exposes a lazily created singleton plus companion-level event calls that take an event name and
 * optional JSON properties. track only forwards to trackEvent.
 */
package com.kotlin.android.statistics.sensors

import org.json.JSONObject

/**
 * Description: 神策
 *
 */
class SensorsManager private constructor() {

    companion object {
        /**
         * Built on first access; the private constructor leaves this as the only way to get an
         * instance.
         */
        val instance by lazy { SensorsManager() }

        /**
         * 神策事件埋点，当前为空实现
         */
        fun trackEvent(
                eventName: String,
                properties: JSONObject? = null
        ) {

        }

        /**
         * 同 [trackEvent]
         */
        fun track(eventName: String, properties: JSONObject? = null) = trackEvent(eventName, properties)
    }
}
