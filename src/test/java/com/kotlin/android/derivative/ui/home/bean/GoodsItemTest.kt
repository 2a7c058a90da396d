/*
 * Builds a list binder from one crowdfunding item (type 1) and one item on sale (type 2) and
 * checks the text fields each fills; an empty goods list gives no binder at all.
 */
package com.kotlin.android.derivative.ui.home.bean

import com.kotlin.android.app.data.entity.derivative.GoodsRecommends
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Goods rows: crowdfunding shows what was raised and no price; other goods show price and sales.
 */
@RunWith(RobolectricTestRunner::class)
class GoodsItemTest {

    @Test
    fun crowdfundingAndSellingGoodsShowTheirOwnFigures() {
        val binder = GoodsItem.createListBinder(GoodsRecommends(listOf(
            GoodsRecommends.Item(title = "海报", type = 1, status = 1, amountRaised = 1234567, supportersNum = 12),
            GoodsRecommends.Item(title = "徽章", type = 2, sellingPrice = 1999, soldNum = 5)
        )))!!
        val (fund, sell) = binder.goodsList

        assertEquals("", fund.price)
        assertEquals("", fund.soldNum)
        // amountRaised is in cents: 1234567 is 12345.67, shown as 1.23万 next to the 12 supporters.
        assertEquals("已筹 1.23万・支持者 12", fund.subTitle)
        // sellingPrice 1999 cents shows as 19.99.
        assertEquals("19.99", sell.price)
        assertEquals("已售5", sell.soldNum)
        assertEquals("", sell.subTitle)
        assertNull(GoodsItem.createListBinder(GoodsRecommends(emptyList())))
    }
}
