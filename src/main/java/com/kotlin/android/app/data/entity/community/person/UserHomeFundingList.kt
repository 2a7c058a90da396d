package com.kotlin.android.app.data.entity.community.person

import com.kotlin.android.app.data.ProguardRule

/**
 * 众筹作品列表
 */
data class UserHomeFundingList(
    /**
     * 有赞众筹商品页json
     */
    var youZanAllUrl: String? = null,

    /**
     * 数据
     */
    var items: MutableList<UserHomeFunding>? = null,

    /**
     * 用于拉取下一页的地址里面需要
     */
    var nextStamp: String? = null,

    /**
     * 分页大小
     */
    var pageSize: Long? = null,

    /**
     * 是否有更多
     */
    var hasNext: Boolean? = null

) : ProguardRule
