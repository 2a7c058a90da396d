package com.kotlin.android.app.data.entity.derivative

import com.kotlin.android.app.data.ProguardRule

import java.util.ArrayList

/**
 * Description: 衍生品新版广场首页置顶群组列表
 *
 * @param groupList  首页置顶群组
 *
 */
data class DerivativeTopGroupsResult(
    var groupList: ArrayList<DerivativeTopGroupsItem>? = null
) : ProguardRule
