package com.kotlin.android.app.data.entity.derivative

import com.kotlin.android.app.data.ProguardRule

/**
 * Description: 衍生品视频推荐列表弹幕
 *
 * @param barrages 弹幕列表
 */
data class BannerBarrages(
    val barrages: MutableList<String>? = null,
) : ProguardRule
