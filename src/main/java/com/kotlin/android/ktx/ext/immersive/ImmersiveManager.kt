/*
 * Keeps one lazily created singleton that caches an Immersive for each runtime class of an
 * Activity, Fragment, DialogFragment or Dialog. A lookup reuses the cached entry only while
 * matchesTarget accepts the object passed in. Otherwise it builds a new entry and stores it in
 * that slot, so live instances of one class take turns in a single slot. Entries stay until
 * removeImmersive or clearCache drops them.
 */
package com.kotlin.android.ktx.ext.immersive

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import java.util.concurrent.ConcurrentHashMap

/**
 * <p><b>Package:</b> com.kotlin.android.ktx.ext.immersive </p>
 * <p><b>Classname:</b> ImmersiveManager </p>
 * <p><b>Description:</b> 沉浸式管理 </p>
 */
class ImmersiveManager private constructor() {

    companion object {

        private val instance: Lazy<ImmersiveManager> = lazy { ImmersiveManager() }

        val getInstance: ImmersiveManager get() = instance.value
    }

    private val cacheMap: Lazy<ConcurrentHashMap<Class<*>, Immersive>> = lazy { ConcurrentHashMap() }

    fun clearCache() = cacheMap.value.clear()

    /**
     * 获取
     */
    fun getImmersive(any: Any): Immersive {
        val clazz = any.javaClass
        var immersive = cacheMap.value[clazz]
        if (immersive == null || !immersive.matchesTarget(any)) {
            immersive = createImmersive(any)     //创建 Immersive
            cacheMap.value[clazz] = immersive  //添加到map
        }
        return immersive
    }

    /**
     * 创建Immersive
     */
    private fun createImmersive(any: Any): Immersive {
        return when (any) {
            is Activity -> Immersive.create(any)
            is DialogFragment -> Immersive.createForDialogFragment(any)
            is Fragment -> Immersive.createForFragment(any)
            else -> throw ClassCastException("${any.javaClass} is not Activity, Fragment, DialogFragment")
        }
    }

    /**
     * 忽略 Fragment and DialogFragment
     */
    fun getDialogImmersive(activity: Activity, dialog: Dialog): Immersive {
        // Keyed by the dialog's class in the same map that holds activities and fragments.
        val clazz = dialog.javaClass
        var immersive = cacheMap.value[clazz]
        if (immersive == null || !immersive.matchesTarget(dialog)) {
            immersive = Immersive.createForDialog(activity, dialog)     //创建 Immersive
            cacheMap.value[clazz] = immersive  //添加到map
        }
        return immersive
    }

    /**
     * 移除 Immersive
     */
    fun removeImmersive(any: Any) {
        cacheMap.value.remove(any.javaClass)
    }

}
