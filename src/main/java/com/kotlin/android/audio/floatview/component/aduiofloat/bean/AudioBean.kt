package com.kotlin.android.audio.floatview.component.aduiofloat.bean

/**
 * 一条音频：所属内容、地址、标题与封面
 */
data class AudioBean(
    var contentId: Long = 0L,
    var audioUrl: String = "",
    var des: String = "",
    var audioImg: String = ""
)
