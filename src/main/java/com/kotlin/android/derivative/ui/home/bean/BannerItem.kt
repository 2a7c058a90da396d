package com.kotlin.android.derivative.ui.home.bean

import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.app.data.entity.common.RegionPublish
import com.kotlin.android.derivative.ui.home.binder.DerivativeHomeBannerBinder

/**
 * 衍生品首页banner的一项：图片 [img]，点击打开应用内链接 [applinkData]
 */
data class BannerItem(
    val img: String? = null,
    val applinkData: String? = null
) : ProguardRule {

    companion object {
        /**
         * The banner of the page's region (the first region with an image) with the barrage [texts]
         * over it; null when no item has an image.
         */
        fun createBannerBinder(texts: List<String>?, publish: RegionPublish): DerivativeHomeBannerBinder? {
            val items = itemsOf(publish)
            return if (items.isNullOrEmpty()) null else DerivativeHomeBannerBinder(texts, items)
        }

        /**
         * The items of the first region with an image; null when no item has one.
         */
        fun itemsOf(publish: RegionPublish): List<BannerItem>? = publish.regionList
            ?.firstNotNullOfOrNull { region ->
                region.items?.mapNotNull { map ->
                    map["img"]?.takeIf { it.isNotEmpty() }?.let { BannerItem(img = it, applinkData = map["applinkData"]) }
                }?.takeIf { it.isNotEmpty() }
            }
    }
}
