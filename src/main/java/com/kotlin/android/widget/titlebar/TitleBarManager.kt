package com.kotlin.android.widget.titlebar

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import java.util.concurrent.ConcurrentHashMap

/**
 * desc   : title bar manage
 */
class TitleBarManager private constructor() {

    /**
     * Activities are keyed by their concrete runtime class, so all instances of one Activity class
     * share one entry; fragments are keyed by the instance, so each fragment has its own bar.
     */
    private val cacheMap: ConcurrentHashMap<Any, TitleBar> by lazy {
        ConcurrentHashMap()
    }

    @Volatile
    private var destroyWatched = false

    private fun watchDestroy(activity: Activity) {
        if (destroyWatched) return
        synchronized(this) {
            if (destroyWatched) return
            destroyWatched = true
        }
        activity.application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(a: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(a: Activity) {
                cacheMap.values.removeAll { it.context === a }
            }
        })
    }

    fun forActivity(activity: Activity): TitleBar {
        watchDestroy(activity)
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
        watchDestroy(fragment.requireActivity())
        var itemView = cacheMap[fragment]
        if (itemView == null || itemView.context !== fragment.requireContext()) {
            itemView = createForFragment(fragment)
            cacheMap[fragment] = itemView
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
