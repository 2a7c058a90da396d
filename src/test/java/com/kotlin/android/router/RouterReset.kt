package com.kotlin.android.router

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Points the router at this test's application (ARouter keeps the first one it was given).
 * ARouter's init refills the interceptor list (the login check) on its own thread: a navigation
 * made before that ends skips the check, and a fill still running when the next test clears the
 * tables adds to the cleared list. So the fill is waited for, with a deadline, before the clear and after the init.
 */
object RouterReset {

    @JvmStatic
    fun reinit(app: Context) {
        awaitInterceptors()
        ARouter.openDebug()
        runCatching { ARouter.getInstance().destroy() }
        RouterManager.instance.init(app, false, null)
        awaitInterceptors()
    }

    private fun awaitInterceptors() {
        val warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse")
        fun size(name: String) = warehouse.getDeclaredField(name).apply { isAccessible = true }.get(null)
            .let { (it as? Map<*, *>)?.size ?: (it as List<*>).size }
        val end = System.currentTimeMillis() + 10_000
        while (size("interceptors") < size("interceptorsIndex") && System.currentTimeMillis() < end) {
            Thread.sleep(5)
        }
    }
}
