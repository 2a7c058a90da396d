/*
 * Posts an app event through LiveEventBusManager's post2.
 */
package event

import com.jeremyliao.liveeventbus.core.LiveEvent
import com.kotlin.android.router.bus.LiveEventBusManager

/**
 * 发出应用内事件（[LiveEventBusManager] 的另一个名字）
 */
object EventDispatcher {

    fun post(event: LiveEvent) {
        LiveEventBusManager.getInstance().post2(event)
    }
}
