package com.kotlin.android.widget.superlive

/**
 * 社区页顶部轮播的一张图：[imageUrl] 图片地址，[jumpUrl] 点击后打开的 app link（为空时不跳转）
 */
data class SuperLiveCommunityBannerItem(
    val imageUrl: String? = null,
    val jumpUrl: String? = null
)
