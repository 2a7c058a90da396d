package com.kotlin.android.community.ui.person.bean

import com.kotlin.android.app.data.ProguardRule

/**
 * 个人相册
 */
data class CommunityPhotoViewBean(
    var id: Long = 0
) : ProguardRule
