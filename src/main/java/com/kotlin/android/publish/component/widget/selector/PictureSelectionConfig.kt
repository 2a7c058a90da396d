/*
 * A single shared set of media query limits, created lazily; getInstance always returns that same
 * instance, so changes carry over between selections.
 */
package com.kotlin.android.publish.component.widget.selector

/**
 * 选择本地媒体的条件，由 [selectMedia] 读取
 *
 * [selectMaxDurationSecond] 视频最长秒数，[selectMaxFileSize] 文件最大字节数（0 不限），[mp4] 只要 mp4
 */
class PictureSelectionConfig private constructor() {

    var selectMaxDurationSecond: Int = 0
    var selectMaxFileSize: Long = 0L
    var mp4: Boolean = false

    companion object {
        private val config by lazy { PictureSelectionConfig() }

        fun getInstance(): PictureSelectionConfig? = config
    }
}
