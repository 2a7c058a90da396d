package com.kotlin.android.app.data.entity.derivative

import com.kotlin.android.app.data.ProguardRule

/**
 * Description: 衍生品首页置顶群组
 *
 * @param groupId  群组ID
 * @param name  群组名称
 * @param logoPath  群组Logo
 *
 */
data class DerivativeTopGroupsItem(
    var groupId: Long? = 0L,
    var name: String? = "",
    var logoPath: String? = ""
) : ProguardRule
