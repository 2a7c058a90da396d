package com.kotlin.android.app.data.entity.home

import com.kotlin.android.app.data.ProguardRule

/**
 * 首页推荐内容包装。
 */
data class HomeRcmdContent(
    var itemType: Long = 1,
    var content: RcmdContent? = null,
    var adv: Adv? = null
) : ProguardRule
