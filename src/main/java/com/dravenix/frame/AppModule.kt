/*
 * Builds a KtxConfig and passes it, with the context and debug flag, to KtxRegistry.init. The
 * permission guide it carries is created lazily once and shows a permissions dialog.
 */
package com.dravenix.frame

import android.content.Context
import com.kotlin.android.ktx.KtxConfig
import com.kotlin.android.ktx.KtxRegistry
import com.kotlin.android.ktx.PermissionGuide
import com.kotlin.android.widget.dialog.permission.showPermissionsDialog

/**
 * 权限引导配置
 */
val permissionGuideConfig: PermissionGuide by lazy {
    // The requested permissions and both callbacks are passed unchanged to showPermissionsDialog.
    PermissionGuide { permissions, cancel, confirm ->
        showPermissionsDialog(*permissions, cancel = cancel, confirm = confirm)
    }
}

/**
 * module初始化
 */
fun initModule(applicationContext: Context, isDebug: Boolean) {
    val ktxConfig = KtxConfig(
        permissionGuide = permissionGuideConfig,
        catchFilePrefix = "MTIME_",
        picDirectory = "Mtime/Mtime_Images"
    )
    // The debug flag is forwarded as given.
    KtxRegistry.init(applicationContext, ktxConfig, isDebug)
}
