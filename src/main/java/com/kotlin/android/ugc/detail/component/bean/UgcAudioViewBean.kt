/*
 * Holds one audio post's id, cover, stream address and title; the two getters return stored fields
 * unchanged.
 */
package com.kotlin.android.ugc.detail.component.bean

/**
 * 音频详情的播放信息（[AudioView] 以 [audioImg]/[des] 读封面与标题）
 */
data class UgcAudioViewBean(
    var contentId: Long = 0L,
    var albumCover: String = "",
    var audioUrl: String = "",
    var postTitle: String = ""
) {
    val audioImg: String get() = albumCover
    val des: String get() = postTitle
}
