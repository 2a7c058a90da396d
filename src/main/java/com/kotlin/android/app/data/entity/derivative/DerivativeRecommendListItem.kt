package com.kotlin.android.app.data.entity.derivative

import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.app.data.entity.family.FindFamilyRecommend

import java.util.ArrayList

/**
 * Description: 衍生品视频推荐列表信息
 *
 * @param subTypeId 推荐群组分类ID
 * @param name 推荐群组分类名称
 * @param rcmdGroupList 推荐群组列表
 *
 */
data class DerivativeRecommendListItem(
    var subTypeId: Long? = 0L,
    var name: String? = "",
    var rcmdGroupList: ArrayList<FindFamilyRecommend>? = null
) : ProguardRule
