package com.kotlin.android.app.data.entity.derivative

import com.kotlin.android.app.data.ProguardRule

import java.util.ArrayList

/**
 * Description: 衍生品视频推荐列表信息
 *
 * @param groupList 首页视频推荐分组
 *
 */
data class DerivativeRecommendList(
    var groupList: ArrayList<DerivativeRecommendListItem>? = null
) : ProguardRule
