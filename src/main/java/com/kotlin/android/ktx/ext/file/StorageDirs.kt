/*
 * Resolves the app's storage directories from the context and config held by KtxRegistry.
 */
package com.kotlin.android.ktx.ext.file

import android.os.Environment
import com.kotlin.android.ktx.KtxRegistry
import java.io.File

/**
 * 文件目录
 */
object StorageDirs {

    /**
     * 应用的外部私有目录（无需存储权限），不可用时为内部 files 目录
     */
    fun externalRootDir(): File? {
        // Returns null before KtxRegistry.init has supplied a context.
        val context = KtxRegistry.getContext() ?: return null
        return context.getExternalFilesDir(null) ?: context.filesDir
    }

    /**
     * 公共图片目录：Pictures/ 下的 KtxConfig.picDirectory
     */
    @Suppress("DEPRECATION")
    fun publicDir(): File {
        val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val sub = KtxRegistry.config().picDirectory
        // With an empty picDirectory, the Pictures root itself is returned. No directory is
        // created here.
        return if (sub.isNotEmpty()) File(pictures, sub) else pictures
    }
}
