package com.kotlin.android.mine.bean

/**
 * One third-party platform row: [bindStatus] 0 is bound (the row's button unbinds it).
 */
data class ThirdAccountDataBean(
    var platformId: Int = 0,
    var platformName: String = "",
    var bindStatus: Int = 0,
    var statusText: String = ""
)
