package com.kotlin.android.community.post.component.item.bean

/**
 * PK帖投票行（[com.kotlin.android.community.post.component.item.adapter.PkVoteBinder]）的状态：
 * 正方票数 [positionCount]、参与人数 [joinCount]、是否已投 [hasPk]，以及两方的比例与文案
 */
data class PKStatusViewBean(
    var positionCount: Long = 0L,
    var joinCount: Long = 0L,
    var hasPk: Boolean = false,
    var positionPercent: String? = null,
    var positiveDes: String? = null,
    var nagivationPercent: String? = null,
    var nagivationDes: String? = null
)
