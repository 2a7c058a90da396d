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
        // A bar cached for an earlier instance of the class belongs to that instance's window, so
        // a new instance gets its own bar, attached and cached.
        if (itemView == null || itemView.context !== activity) {
            itemView = createForActivity(activity)
            cacheMap[activity::class.java] = itemView
        }
        return itemView
    }

    fun forFragment(fragment: Fragment): TitleBar {
        var itemView = cacheMap[fragment::class.java]
        if (itemView == null || itemView.context !== fragment.requireContext()) {
            itemView = createForFragment(fragment)
            cacheMap[fragment::class.java] = itemView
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

        /**
         * 当前 Activity 的标题栏（首次时创建并挂到内容顶部）
         */
        fun forActivity(activity: Activity): TitleBar = getInstance().forActivity(activity)

        fun createTitleBar(
            activity: Activity,
            themeStyle: ThemeStyle = ThemeStyle.STANDARD
        ): TitleBar = createForActivity(activity, themeStyle)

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
