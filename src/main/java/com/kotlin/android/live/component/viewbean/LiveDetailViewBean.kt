package com.kotlin.android.live.component.viewbean

/**
 * 直播海报上的标题与简介
 */
data class LiveDetailViewBean(
    var title: String? = null,
    var description: String? = null
)
