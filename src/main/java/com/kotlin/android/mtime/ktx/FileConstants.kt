package com.kotlin.android.mtime.ktx

import com.kotlin.android.ktx.ext.file.StorageDirs
import java.io.File

/**
 * 应用文件目录
 */
object FileConstants {

    /**
     * 应用保存图片（如裁剪结果）的目录：外部私有目录下的 Pictures，无需存储权限
     */
    fun getPictureDir(): File? = StorageDirs.externalRootDir()?.let { File(it, "Pictures") }
}
