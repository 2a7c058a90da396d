package com.kotlin.android.app.data.constant

/**
 * 内容相关的公共常量与换算
 */
object CommConstant {

    /**
     * 点赞、举报时的对象类型：内容和它下面的评论（[level] 1）都用内容的类型本身，如视频 8、直播 9
     */
    @Suppress("UNUSED_PARAMETER")
    fun getPraiseUpType(type: Long, level: Long): Long = type

    /**
     * 分享时的对象类型：同点赞，用内容的类型本身
     */
    fun getShareTypeByContentType(contentType: Long): Long = contentType
}
