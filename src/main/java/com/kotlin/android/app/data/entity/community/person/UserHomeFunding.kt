/*
 * Holds one crowdfunding item as shown on a user's home page, with every field nullable so partial
 * data can be held, and converts it into the search module's Funding type through toFunding.
 */
package com.kotlin.android.app.data.entity.community.person

import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.app.data.entity.search.Funding

/**
 * 众筹作品
 */
data class UserHomeFunding(
    // 众筹主键ID
    var id: String? = null,
    // 标题
    var name: String? = null,
    // 描述
    var desc: String? = null,
    // 图片URL
    var imgUrl: String? = null,
    // 详情页的url
    var pageUrl: String? = null,
    // 支持的数量 (点赞的数量)
    var crowdfundingNumber: Long? = null,
    // 价格
    var totalAmount: Long? = null,
    // 红豆数量
    var price: Long? = null,
    // 审核状态
    var reviewStatus: Long? = null,
    // 众筹状态
    var status: Long? = null,
    // 预约数
    var reservationNumber: Long? = null
) : ProguardRule {

    /**
     * Long codes for the three item kinds: funding, works and presale.
     */
    companion object {

        /**
         * 众筹
         */
        const val TYPE_FUNDING: Long = 1

        /**
         * 作品
         */
        const val TYPE_WORKS: Long = 2

        /**
         * 预售
         */
        const val TYPE_PRESALE: Long = 3
    }

    /**
     * Passes the fields by position into Funding, with the caller's total between
     * crowdfundingNumber and totalAmount; reviewStatus is not passed on.
     */
    fun toFunding(total: Long): Funding = Funding(
        id,
        name,
        desc,
        imgUrl,
        pageUrl,
        crowdfundingNumber,
        total,
        totalAmount,
        price,
        status,
        reservationNumber
    )
}
