package analytics

import com.kotlin.android.statistics.sensors.SensorsManager
import org.json.JSONObject

/**
 * 自定义事件埋点，交给 [SensorsManager.trackEvent]
 */
object EventTracker {

    fun customEvent(eventName: String, params: Map<String, Any?> = emptyMap()) {
        SensorsManager.trackEvent(eventName, JSONObject(params))
    }
}
