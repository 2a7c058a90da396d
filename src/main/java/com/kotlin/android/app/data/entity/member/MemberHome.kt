package com.kotlin.android.app.data.entity.member

import com.kotlin.android.app.data.ProguardRule

/**
 * 会员中心首页：用户与会员等级、M豆余额、说明链接，以及赚取M豆的方式
 */
data class MemberHome(
    var nickName: String? = null,
    var headPic: String? = null,
    var vipLevel: Long = 0L,
    var vipLevelName: String? = null,
    var mtimebTotal: Long = 0L,
    var vipDesUrl: String? = null,
    var mBeanUrl: String? = null,
    var mBeanWays: List<MBeanWay>? = null
) : ProguardRule {

    /**
     * 一种赚取M豆的方式：标题、标签、按钮文字与前往的版块（1 影片，2 社区，3 卡片大富翁）
     */
    data class MBeanWay(
        var title: String? = null,
        var tags: List<String>? = null,
        var buttonText: String? = null,
        var type: Long = 0L
    ) : ProguardRule
}
