package com.kotlin.android.ugc.detail.component.bean

import com.kotlin.android.user.UserManager
import com.kotlin.android.user.isLoggedIn

/**
 * 相册详情头部：相册名、相册ID、相册所属用户ID
 */
data class UgcAlbumTitleViewBean(
    var album: String = "",
    var albumId: Long = 0L,
    var userId: Long = 0L
) {
    /**
     * 是否为当前登录用户自己的相册
     */
    fun isMyAlbum(): Boolean = isLoggedIn() && userId == UserManager.instance.getUserId()
}
