/*
 * Turns search-result Funding entities into list item binders for a multi-type adapter. Every
 * builder maps each entity through fromFunding into a display bean with no nulls, then wraps the
 * entity, the bean and the keyword in one binder. The builders differ only in the binder they
 * pick: FundingItemBinder with a first-item top margin, PresaleItemBinder, a per-item choice by
 * type, or ViewBeanItemBinder. Each returns a new list in input order, and an empty list when
 * there are no entities.
 */
package com.kotlin.android.search.newcomponent.ui.result.bean

import android.content.res.Resources
import android.util.TypedValue
import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.app.data.entity.search.Funding
import com.kotlin.android.search.newcomponent.ui.result.adapter.PresaleItemBinder
import com.kotlin.android.search.newcomponent.ui.result.adapter.ViewBeanItemBinder
import com.kotlin.android.search.newcomponent.ui.result.adapter.FundingItemBinder
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder

/**
 * Non-null copy of a Funding's display fields, handed to a binder together with the raw entity.
 * Missing strings become empty and missing numbers become 0.
 */
data class FundingViewBean(
    var id: String = "",
    var title: String = "",
    var desc: String = "",
    var img: String = "",
    var url: String = "",
    var type: Long = 0L,
    var support: Long = 0L,
    var amount: Long = 0L,
    var price: Long = 0L,
    var crowdStatus: Long = CROWD_STATUS_NOT_START,
    var subscribeNum: Long = 0L,
) : ProguardRule {

    companion object {
        // 8dp
        private val mFundingFirstMarginTopAll:Int = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            8F, Resources.getSystem().displayMetrics
        ).toInt()

        // 4dp
        private val mFundingFirstMarginTopType:Int = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            4F, Resources.getSystem().displayMetrics
        ).toInt()

        const val CROWD_STATUS_NOT_START = 0L

        /**
         * FundingPrimaryItem
         */
        fun buildItemsWithMargin(type: Long, keyword: String, beans: List<Funding>): List<ItemBinder<*>> {
            // Only the item at index 0 is told to show its top margin. The margin is the 8dp value
            // when type is 3 and the 4dp value for any other type.
            val items = mutableListOf<ItemBinder<*>>()
            beans.forEachIndexed { index, funding ->
                items.add(FundingItemBinder(
                    keyword = keyword,
                    funding = funding,
                    viewBean = fromFunding(funding),
                    showTopMargin = index == 0,
                    topMargin = if (type == 3L) mFundingFirstMarginTopAll else mFundingFirstMarginTopType
                ))
            }
            return items
        }

        /**
         * FundingBasicItem
         */
        fun buildBasicItems(keyword: String, beans: List<Funding>): List<ItemBinder<*>> {
            val items = mutableListOf<ItemBinder<*>>()
            beans.forEach {
                items.add(PresaleItemBinder(
                    keyword = keyword,
                    funding = it,
                    viewBean = fromFunding(it)
                ))
            }
            return items
        }

        /**
         * FundingPrimaryItem or FundingCardItem
         */
        fun buildTypedItems(keyword: String = "", beans: List<Funding>?): List<ItemBinder<*>> {
            val items = mutableListOf<ItemBinder<*>>()
            // A null list gives an empty result, the same as an empty list.
            beans?.forEach {
                val viewBean = fromFunding(it)
                // The check uses the defaulted bean, so a null type counts as 0. Null, 0 or 2 all
                // go to ViewBeanItemBinder, and only exactly 1 gets FundingItemBinder.
                if (viewBean.type == 1L) {
                    items.add(FundingItemBinder(
                        keyword = keyword,
                        funding = it,
                        viewBean = viewBean
                    ))
                } else {
                    items.add(ViewBeanItemBinder(
                        keyword = keyword,
                        funding = it,
                        viewBean = viewBean
                    ))
                }
            }
            return items
        }

        /**
         * FundingCardItem
         */
        fun buildCardItems(keyword: String, beans: List<Funding>): List<ItemBinder<*>> {
            val items = mutableListOf<ItemBinder<*>>()
            beans.forEach {
                items.add(ViewBeanItemBinder(
                    keyword = keyword,
                    funding = it,
                    viewBean = fromFunding(it)
                ))
            }
            return items
        }

        /**
         * Null strings become empty and null numbers become 0. crowdStatus falls back to
         * CROWD_STATUS_NOT_START, which is also 0.
         */
        private fun fromFunding(funding: Funding): FundingViewBean {
            return FundingViewBean(
                id = funding.id.orEmpty(),
                title = funding.title.orEmpty(),
                desc = funding.desc.orEmpty(),
                img = funding.img.orEmpty(),
                url = funding.url.orEmpty(),
                type = funding.type ?: 0L,
                support = funding.support ?: 0L,
                amount = funding.amount ?: 0L,
                price = funding.price ?: 0L,
                crowdStatus = funding.crowdStatus ?: CROWD_STATUS_NOT_START,
                subscribeNum = funding.subscribeNum ?: 0L,
            )
        }
    }
}
