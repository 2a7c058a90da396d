package com.kotlin.android.home.ui.bean

import android.graphics.Rect
import com.kotlin.android.app.data.entity.common.RegionPublish
import com.kotlin.android.home.ui.recommend.adapter.BannerBinder
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * 首页banner的一项：图片 [img]，点击打开应用内链接 [applinkData]
 */
data class BannerItem(
    val title: String? = null,
    val img: String? = null,
    val applinkData: String? = null
) {
    companion object {
        /**
         * The banner of the home head-image region; null when the region has no item with an image.
         */
        fun createBinder(publish: RegionPublish): MultiTypeBinder<*>? {
            val items = publish.regionList
                ?.firstOrNull { it.code == "NX_M20_Advert_HeadImg" }
                ?.items
                ?.mapNotNull { map ->
                    map["img"]?.takeIf { it.isNotEmpty() }?.let {
                        BannerItem(title = map["title"], img = it, applinkData = map["applinkData"])
                    }
                }
            return if (items.isNullOrEmpty()) null else BannerBinder(items)
        }

        /**
         * The banner of a page's own region (the first region with an image), set off by [margin]
         * (px); null when no item has an image.
         */
        fun create(publish: RegionPublish, margin: Rect): MultiTypeBinder<*>? {
            val items = publish.regionList
                ?.firstNotNullOfOrNull { region ->
                    region.items?.mapNotNull { map ->
                        map["img"]?.takeIf { it.isNotEmpty() }?.let {
                            BannerItem(title = map["title"], img = it, applinkData = map["applinkData"])
                        }
                    }?.takeIf { it.isNotEmpty() }
                }
            return if (items.isNullOrEmpty()) null else BannerBinder(items, margin)
        }
    }
}
