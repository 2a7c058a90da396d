package com.kotlin.android.widget.titlebar

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import java.util.concurrent.ConcurrentHashMap

/**
 * desc   : title bar manage
 */
class TitleBarManager private constructor() {

    /**
     * Keyed by the concrete runtime class, so all instances of one Activity or Fragment class
     * share one entry.
     */
    private val cacheMap: ConcurrentHashMap<Class<*>, TitleBar> by lazy {
        ConcurrentHashMap()
    }

    fun forActivity(activity: Activity): TitleBar {
        var itemView = cacheMap[activity::class.java]
        if (itemView == null) {
            itemView = TitleBar(activity)
        }
        return itemView
    }

    fun forFragment(fragment: Fragment): TitleBar {
        var itemView = cacheMap[fragment::class.java]
        if (itemView == null) {
            itemView = TitleBar(fragment.requireContext())
        }
        return itemView
    }

    companion object {

        /**
         * Kotlin lazy is synchronized by default, so concurrent first calls to getInstance build
         * only one manager.
         */
        private val instance: Lazy<TitleBarManager> = lazy {
            TitleBarManager()
        }

        fun getInstance(): TitleBarManager {
            return instance.value
        }

        fun createForActivity(
            activity: Activity,
            themeStyle: ThemeStyle = ThemeStyle.STANDARD
        ): TitleBar {
            return with(TitleBar(activity)) {
                of(themeStyle)
            }
        }

        fun createForFragment(
            fragment: Fragment,
            themeStyle: ThemeStyle = ThemeStyle.STANDARD
        ): TitleBar {
            // requireContext throws IllegalStateException when the fragment is not attached to a
            // context.
            return with(TitleBar(fragment.requireContext())) {
                of(themeStyle, fragment)
            }
        }
    }
}
