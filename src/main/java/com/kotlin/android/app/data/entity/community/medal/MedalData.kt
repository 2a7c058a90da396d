package com.kotlin.android.app.data.entity.community.medal

import com.kotlin.android.app.data.ProguardRule

/**
 * 勋章中心：累计获得数、已获得（进行中）与已失去的勋章
 */
data class MedalData(
    var medalCount: Long = 0L,
    var ongoingMedalInfos: MutableList<MedalInfos>? = null,
    var completeMedalInfos: MutableList<MedalInfos>? = null
) : ProguardRule {

    /**
     * 一枚勋章：id、名称与图标
     */
    data class MedalInfos(
        var medalId: Long = 0L,
        var medalName: String? = null,
        var appLogoUrl: String? = null
    ) : ProguardRule
}
