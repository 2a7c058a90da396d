package com.kotlin.android.community.ui.person.bean

import com.kotlin.android.app.data.ProguardRule

/**
 * 影院信息
 */
data class CollectionCinemaViewBean(
    var cinemaId: Long = 0,
    var cinemaName: String = "", // 影城名称
    var cinemaAddress: String = ""
) : ProguardRule
