package com.kotlin.android.app.data.entity.mine

import com.kotlin.android.app.data.ProguardRule

/**
 * 修改头像结果：[success] 是否成功，[headPic] 新头像地址
 */
data class AvatarEdit(
    var success: Boolean = false,
    var headPic: String? = null
) : ProguardRule
