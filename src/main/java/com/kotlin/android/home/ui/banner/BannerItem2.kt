package com.kotlin.android.home.ui.banner

import androidx.annotation.DrawableRes
import com.kotlin.android.app.data.entity.home.HomeJumpVo

/**
 * 首页顶部 banner 的一页：底色、图片、点击跳转，图片没有或加载失败时显示 [fallbackRes]
 */
data class BannerItem2(
    val backgroundColor: Int,
    val imageUrl: String? = null,
    val jump: HomeJumpVo? = null,
    @DrawableRes val fallbackRes: Int? = null
) {
    /** The jump the banner adapter hands to its click (an empty one when the block has none). */
    val jumpVo: HomeJumpVo = jump ?: HomeJumpVo()

    val fallbackImageRes: Int?
        get() = fallbackRes
}
