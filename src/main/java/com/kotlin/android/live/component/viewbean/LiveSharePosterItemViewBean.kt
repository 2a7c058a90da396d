package com.kotlin.android.live.component.viewbean

import android.graphics.drawable.Drawable

/**
 * 海报页的一个分享平台
 */
data class LiveSharePosterItemViewBean(
    var platformName: String? = null,
    var platformDrawable: Drawable? = null
)
