package com.kotlin.android.app.data.entity.search

import com.kotlin.android.app.data.ProguardRule

/**
 * 搜索商品（众筹/作品）
 */
data class SearchGoods(
    var total: Long? = null,
    var skuList: List<Funding>? = null
) : ProguardRule
