/*
 * Plain holder for a product card's image, texts and jump target; every field is nullable and
 * defaults to null.
 */
package com.kotlin.android.app.data.entity.community.zhongcao

import com.kotlin.android.app.data.ProguardRule

data class CommunityPostProductCardVo(
    var imageUrl: String? = null,
    var title: String? = null,
    var subtitle: String? = null,
    var priceText: String? = null,
    var tagText: String? = null,
    var jumpUrl: String? = null,
) : ProguardRule
