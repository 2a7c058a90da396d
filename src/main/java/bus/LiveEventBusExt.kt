/*
 * Thin Kotlin wrappers over LiveEventBusManager: an event posts itself with postEvent, and a
 * LifecycleOwner subscribes by event class with observeEvent, passing itself as the owner.
 */
package bus

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.core.LiveEvent
import com.kotlin.android.router.bus.LiveEventBusManager

fun <T : LiveEvent> LifecycleOwner.observeEvent(
    clazz: Class<T>,
    observer: Observer<T>
) {
    LiveEventBusManager.getInstance().observe2(clazz, this, observer)
}

fun LiveEvent.postEvent() {
    LiveEventBusManager.getInstance().post2(this)
}

/**
 * [postEvent] / [observeEvent] called on an object, as some pages write them
 */
object LiveEventBusExt {

    /**
     * The object form only forwards to the extensions, so both ways of calling behave the same.
     */
    fun postEvent(event: LiveEvent) = event.postEvent()

    fun <T : LiveEvent> observeEvent(owner: LifecycleOwner, clazz: Class<T>, observer: Observer<T>) =
        owner.observeEvent(clazz, observer)
}
