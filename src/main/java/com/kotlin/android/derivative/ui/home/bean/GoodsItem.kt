/*
 * Turns a GoodsRecommends response into GoodsItem rows and wraps them in either the list binder or
 * the carousel binder for the derivative home page. Both factory methods share the private toItems
 * conversion. That conversion returns null when there are no items, so a caller gets no binder and
 * can skip the section. Type 1 goods show crowdfunding figures in the subtitle and leave price and
 * sold count empty. All other types show price and sold count and leave the subtitle empty.
 */
package com.kotlin.android.derivative.ui.home.bean

import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.app.data.entity.derivative.GoodsRecommends
import com.kotlin.android.core.CoreApp
import com.kotlin.android.derivative.DerivativeResources
import com.kotlin.android.derivative.ui.home.binder.DerivativeHomeGoodsCarouselBinder
import com.kotlin.android.derivative.ui.home.binder.DerivativeHomeGoodsListBinder
import com.kotlin.android.ktx.ext.span.SuperLiveCommunityBannerItem
import com.kotlin.android.mtime.ktx.PriceUtils
import com.kotlin.android.mtime.ktx.formatCount

/**
 * description 衍生品
 */
data class GoodsItem(
    val title: CharSequence,
    val pic: String,
    val subTitle: String,
    val url: String,
    val soldNum: String,
    val price: String
) : ProguardRule {

    companion object {

        /**
         * create list [DerivativeHomeGoodsListBinder]
         */
        fun createListBinder(bean: GoodsRecommends): DerivativeHomeGoodsListBinder? {
            // A null from toItems passes straight through, so no binder is built when items is
            // null or empty.
            return bean.toItems()?.run {
                DerivativeHomeGoodsListBinder(this)
            }
        }

        /**
         * create carousel [DerivativeHomeGoodsCarouselBinder]
         */
        fun createCarouselBinder(bean: GoodsRecommends): DerivativeHomeGoodsCarouselBinder? {
            // This uses the same conversion as the list binder, so both layouts get identical rows
            // for the same response.
            return bean.toItems()?.run {
                DerivativeHomeGoodsCarouselBinder(this)
            }
        }

        private fun GoodsRecommends.toItems(): List<GoodsItem>? {
            // A null list and an empty list are treated alike and give null, not an empty list.
            val beans = items?.takeIf { it.isNotEmpty() } ?: return null
            return beans.map { item ->
                GoodsItem(
                    title = item.title?.let {
                        // Title with a tag icon chosen by the goods type
                        SuperLiveCommunityBannerItem.buildImageSpan(
                            it,
                            CoreApp.instance,
                            when (item.type) {
                                // Types 1 and 2 get their own tag icons. Any other value,
                                // including a null type, falls through to the third drawable.
                                1L -> DerivativeResources.drawable.derivative_ic_tags_zhongchou
                                2L -> DerivativeResources.drawable.derivative_ic_tags_zhuopin
                                else -> DerivativeResources.drawable.derivative_ic_tags_yushou
                            }
                        )
                    } ?: "",
                    pic = item.productThumbnail.orEmpty(),
                    subTitle = when (item.type) {
                        // With status 0, only the reservation count is shown. Any other status
                        // shows the amount raised and the supporter count. Missing numbers count
                        // as 0, so a null reservationNumber still produces a subtitle built from
                        // 0.
                        1L -> if (item.status == 0L) {
                            "预约人数 ${(item.reservationNumber ?: 0L).formatCount()}"
                        } else {
                            "已筹 ${PriceUtils.formatWithUnit(item.amountRaised ?: 0L)}・支持者 ${(item.supportersNum ?: 0L).formatCount()}"
                        }
                        else -> ""
                    },
                    price = if (item.type == 1L) "" else PriceUtils.formatPriceLong(item.sellingPrice ?: 0L),
                    soldNum = if (item.type == 1L) "" else "已售${(item.soldNum ?: 0L).formatCount()}",
                    url = item.pageUrl.orEmpty()
                )
            }
        }
    }
}
