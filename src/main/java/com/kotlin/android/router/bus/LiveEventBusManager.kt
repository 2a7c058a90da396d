/*
 * Routes LiveEventBus traffic by event class. Posting and observing both read the LiveEventKey
 * annotation on a class and use its key plus that class to fetch the bus channel, so a poster and
 * an observer meet only when they resolve to the same annotated class. A single shared manager,
 * built lazily, is reached through getInstance.
 */
package com.kotlin.android.router.bus

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.LiveEvent
import com.jeremyliao.liveeventbus.core.Observable
import com.kotlin.android.ktx.ext.log.Logger
import com.kotlin.android.router.bus.annotation.LiveEventKey

class LiveEventBusManager private constructor() {

    companion object {
        /**
         * Kotlin's lazy initializes under a lock by default, so concurrent first calls still build
         * only one manager.
         */
        private val instance = lazy { LiveEventBusManager() }
        fun getInstance(): LiveEventBusManager = instance.value
    }

    /**
     * Subscribes through getObservable, so the observer is bound to the owner's lifecycle and
     * receives events posted under that class's key.
     */
    fun <T : LiveEvent> observe2(
        clazz: Class<T>,
        owner: LifecycleOwner,
        observer: Observer<T>
    ) {
        getObservable(clazz).observe(
            owner,
            observer
        )
    }

    /**
     * Uses the event's runtime class, and LiveEventKey carries no Inherited marker, so a subclass
     * without its own annotation is only logged and never posted.
     */
    fun post2(event: LiveEvent) {
        // The bus key comes from the event class's LiveEventKey annotation
        val annotation = event.javaClass.getAnnotation(LiveEventKey::class.java)
        if (annotation != null) {
            LiveEventBus.get(annotation.key, event.javaClass).post(event)
        } else {
            Logger.log("${event.javaClass} not EventKey annotation")
        }
    }

    fun <T> getObservable(clazz: Class<T>): Observable<T> {
        val annotation = clazz.getAnnotation(LiveEventKey::class.java)
        val key = annotation.key
        return LiveEventBus.get(key, clazz)
    }

}
