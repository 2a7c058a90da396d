package com.kotlin.android.search.newcomponent.ui.result.bean

import com.kotlin.android.app.data.ProguardRule

/**
 * Des 影院
 */
data class CinemaItem(
    var cinemaId: Long = 0L,
    var name: String = "",
    var address: String = "",
    var featureInfos: String = "",
    var distance: Double = 0.0
) : ProguardRule
