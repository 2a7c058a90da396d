package com.kotlin.android.publish.component.widget.selector

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 本地媒体文件（相册里的一段视频或一张图）
 *
 * [duration] 毫秒，[size] 字节，[isChecked] 列表里是否选中
 */
@Parcelize
data class LocalMedia(
    var id: Long = 0L,
    var realPath: String = "",
    var mimeType: String = "",
    var duration: Long = 0L,
    var size: Long = 0L,
    var width: Int = 0,
    var height: Int = 0,
    var isChecked: Boolean = false
) : Parcelable
