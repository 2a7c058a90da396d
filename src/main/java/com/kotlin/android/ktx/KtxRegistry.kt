/*
 * Holds the ktx module's process-wide settings: the Application calls init with a context, a
 * KtxConfig and a debug flag, and other helpers read them back through the getters. Until init
 * runs, getContext returns null and config returns a default KtxConfig with an empty file prefix,
 * an empty picture directory and no permission guide. init also switches Logger on or off and
 * installs the app state manager.
 */
package com.kotlin.android.ktx

import android.app.Application
import android.content.Context
import com.kotlin.android.ktx.ext.initAppStateManager
import com.kotlin.android.ktx.ext.log.Logger

/**
 * 权限引导：在系统权限弹窗之前向用户说明所需的 [permissions]，
 * 用户拒绝时调用 [cancel]，同意时调用 [retry]（继续申请权限）。
 */
fun interface PermissionGuide {
    fun showRationale(vararg permissions: String, cancel: () -> Unit, retry: () -> Unit)
}

/**
 * ktx 模块配置
 * @param permissionGuide 权限引导，为空时直接申请权限
 * @param catchFilePrefix 缓存文件名前缀
 * @param picDirectory 公共图片目录（相对 Pictures）
 */
data class KtxConfig(
    val permissionGuide: PermissionGuide? = null,
    val catchFilePrefix: String = "",
    val picDirectory: String = ""
)

/**
 * ktx 模块注册：由 Application 调用 [init]，保存配置与调试开关，
 * 安装 App 状态管理（Activity 栈与前后台）。
 */
object KtxRegistry {

    private var context: Context? = null
    private var config: KtxConfig = KtxConfig()
    private var debug: Boolean = false

    fun init(context: Context, config: KtxConfig, isDebug: Boolean) {
        // Stores the application context, not the one passed in, so an Activity given to init is
        // not held by this object.
        this.context = context.applicationContext
        this.config = config
        this.debug = isDebug
        // When isDebug is false, every Logger call returns before writing anything.
        Logger.enable = isDebug
        (context.applicationContext as? Application)?.let { initAppStateManager(it) }
    }

    fun current(): KtxRegistry = this

    fun config(): KtxConfig = config

    fun isDebug(): Boolean = debug

    fun getContext(): Context? = context

    fun getPermissionGuide(): PermissionGuide? = config.permissionGuide
}

/**
 * 同一个注册对象的另一个名字
 */
typealias KtxManager = KtxRegistry
