package com.kotlin.android.app.data.entity.family

import com.kotlin.android.app.data.ProguardRule

/**
 * 推荐家族（衍生品推荐群组列表中的一项）
 */
class FindFamilyRecommend : ProguardRule
