/*
 * Author and post model for the media detail page; the getters rename stored fields and derive the
 * publish date text and the author's verification badge.
 */
package com.kotlin.android.ugc.detail.component.bean

import android.graphics.drawable.Drawable
import com.kotlin.android.mtime.ktx.formatPublishTime
import com.kotlin.android.mtime.ktx.getDrawable
import com.kotlin.android.mtime.ktx.userAuthTypeIcon

/**
 * 视频/音频详情的作者与正文信息（[postTime] 毫秒）
 */
data class UgcMediaInfoViewBean(
    var userId: Long = 0L,
    var nickName: String = "",
    var iconUrl: String = "",
    var authType: Long = 0L,
    var fansTotal: Long = 0L,
    var isBlackStatus: Boolean = false,
    var postTitle: String = "",
    var postContent: String = "",
    var postTime: Long = 0L,
    var viewTotal: Long = 0L
) {
    // 绑定代码读取的名字
    val title: String get() = postTitle
    val content: String get() = postContent
    val userImg: String get() = iconUrl
    val userName: String get() = nickName
    val publishDateStr: String get() = formatPublishTime(postTime)
    /**
     * Verified means userAuthTypeIcon maps authType to a nonzero drawable id; authDrawable repeats
     * that lookup and loads the drawable only then, otherwise null.
     */
    val isAuth: Boolean get() = userAuthTypeIcon(authType) != 0
    val authDrawable: Drawable? get() = if (isAuth) getDrawable(userAuthTypeIcon(authType)) else null
}
