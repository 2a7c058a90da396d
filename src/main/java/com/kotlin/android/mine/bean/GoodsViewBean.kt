package com.kotlin.android.mine.bean

/**
 * One goods row of the member centre: an item to exchange for [mNeedNum] beans.
 * [isHiddenDes] hides the description line.
 */
data class GoodsViewBean(
    var id: Long = 0L,
    var name: String? = null,
    var pic: String? = null,
    var des: String? = null,
    var isHiddenDes: Boolean = false,
    var mNeedNum: Long = 0L
)
