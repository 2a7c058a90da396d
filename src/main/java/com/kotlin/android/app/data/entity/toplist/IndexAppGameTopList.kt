package com.kotlin.android.app.data.entity.toplist

import com.kotlin.android.app.data.ProguardRule

/**
 * 首页游戏排行榜（各榜单）
 */
data class IndexAppGameTopList(
    var list: List<GameTopList>? = null
) : ProguardRule
