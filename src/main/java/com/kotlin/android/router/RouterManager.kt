/*
 * Wraps ARouter for the app. init registers the route tables, starts ARouter and then reads login
 * paths; getProvider resolves a provider interface; navigation builds a postcard from path,
 * extras, flags and options and picks a callback. navigate, nav and startActivity all end in
 * navigation, and nav and startActivity pass default flags, no finish and no callback.
 */
package com.kotlin.android.router

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.core.app.ActivityOptionsCompat
import app.navigation.ActivityFinishCallback
import app.navigation.LoginInterceptCallback
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter
import android.util.Log
import com.kotlin.android.router.annotation.RouteProvider
import com.kotlin.android.router.annotation.path.LoginPathAnnotationManager

/**
 * 路由管理：初始化 ARouter，按路径跳转页面，按接口查找 provider。
 */
class RouterManager private constructor() {

    companion object {
        /**
         * Created on first use; instance and getInstance return the same object, and the JvmName
         * lets Java call instance().
         */
        private val INSTANCE: RouterManager by lazy { RouterManager() }

        val instance: RouterManager
            @JvmName("instance") get() = INSTANCE

        @JvmStatic
        fun getInstance(): RouterManager = INSTANCE
    }

    /**
     * 初始化路由：把项目的路由表交给 ARouter（[RouteTables]），再初始化 ARouter；
     * [routerPath] 为声明登录路径（@LoginPath）的包名。
     */
    fun init(context: Context, debug: Boolean, routerPath: String? = null) {
        if (debug) {
            ARouter.openLog()
            ARouter.openDebug()
        }
        RouteTables.load(context)
        // The cast fails with ClassCastException if the application context is not an Application.
        ARouter.init(context.applicationContext as Application)
        routerPath?.let {
            // A failure reading login paths is logged and does not undo the router setup above.
            runCatching {
                LoginPathAnnotationManager.instance.initFromPackage(context, it)
            }.onFailure { e ->
                Log.e("RouterManager", "init login paths", e)
            }
        }
    }

    /**
     * 按接口查找 provider：先按接口上 @RouteProvider 的路径，再按接口名
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : IProvider> getProvider(clazz: Class<T>): T? {
        val path = clazz.getAnnotation(RouteProvider::class.java)?.path
        // as? turns a result of another type into null, so that case falls back to lookup by the
        // interface.
        val provider = if (path.isNullOrEmpty()) null else ARouter.getInstance().build(path).navigation() as? T
        // Null when neither the path nor the interface finds a provider.
        return provider ?: ARouter.getInstance().navigation(clazz)
    }

    fun <T : IProvider> navProvider(clazz: Class<T>): T? = getProvider(clazz)

    /**
     * 跳转到 [path]：
     * [requestCode] >= 0 且 [context] 为 Activity 时以 startActivityForResult 打开；
     * 未给出 [callback] 时，被拦截（需要登录）的跳转转到登录页，[isFinish] 为 true 时到达后关闭 [context]。
     */
    @JvmOverloads
    fun navigation(
        path: String,
        bundle: Bundle? = null,
        context: Context? = null,
        requestCode: Int = -1,
        flags: Int = 0,
        isFinish: Boolean = false,
        callback: NavigationCallback? = null,
        options: ActivityOptionsCompat? = null
    ): Any? {
        val postcard = ARouter.getInstance().build(path)
        bundle?.let { postcard.with(it) }
        // 0 means no flags are added.
        if (flags != 0) {
            postcard.withFlags(flags)
        }
        options?.let { postcard.withOptionsCompat(SupportOptions(it)) }
        // A given callback replaces both defaults. Without one, requestCode -1 reaches
        // LoginInterceptCallback as null, while ActivityFinishCallback receives it unchanged.
        val navCallback = callback ?: if (isFinish) {
            ActivityFinishCallback(context, requestCode, true)
        } else {
            LoginInterceptCallback(context, if (requestCode >= 0) requestCode else null)
        }
        // With a request code but a non-Activity context, such as the application context, the
        // plain form is used and no result comes back.
        return if (requestCode >= 0 && context is Activity) {
            postcard.navigation(context, requestCode, navCallback)
        } else {
            postcard.navigation(context, navCallback)
        }
    }

    @JvmOverloads
    fun navigate(
        path: String,
        bundle: Bundle? = null,
        context: Context? = null,
        requestCode: Int = -1,
        flags: Int = 0,
        isFinish: Boolean = false,
        callback: NavigationCallback? = null
    ): Any? = navigation(path, bundle, context, requestCode, flags, isFinish, callback)

    fun nav(path: String, bundle: Bundle? = null, context: Context? = null, requestCode: Int = -1): Any? =
        navigation(path, bundle, context, requestCode)

    fun startActivity(path: String, bundle: Bundle? = null, context: Context? = null, requestCode: Int = -1): Any? =
        navigation(path, bundle, context, requestCode)

    /**
     * ARouter 的 withOptionsCompat 取 support 库的类型：包一层，交出同一个 options bundle
     */
    private class SupportOptions(private val options: ActivityOptionsCompat) :
        android.support.v4.app.ActivityOptionsCompat() {
        // Returns the wrapped options' bundle, so ARouter starts the activity with the same
        // options.
        override fun toBundle(): Bundle? = options.toBundle()
    }
}
