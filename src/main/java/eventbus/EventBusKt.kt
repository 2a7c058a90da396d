package eventbus

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.core.LiveEvent
import bus.observeEvent as busObserveEvent
import bus.postEvent as busPostEvent

/**
 * 按事件类观察（同 [bus.observeEvent]）
 */
fun <T : LiveEvent> LifecycleOwner.observeEvent(clazz: Class<T>, observer: Observer<T>) = busObserveEvent(clazz, observer)

/**
 * 发送事件（同 [bus.postEvent]）
 */
fun postEvent(event: LiveEvent) = event.busPostEvent()
