package com.kotlin.android.app.data.entity.community.content

import com.kotlin.android.app.data.ProguardRule

/**
 * 发布检查返回结果
 */
data class CheckReleasedResult(
        /*
        是否可以发布
         */
        var isReleased: Boolean? = null,
        var title: String? = null
) : ProguardRule
