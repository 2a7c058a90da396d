package com.kotlin.android.ugc.detail.component.bean

import com.kotlin.android.app.data.ProguardRule

/**
 * @property ugcId String image id
 * @property ugcContent String image description
 * @property ugcPic String image url
 * @property title String image title
 */
data class UgcImageViewBean(
    var ugcId: String = "",
    var ugcContent: String = "",
    var ugcPic: String = "",
    var title: String = ""
) : ProguardRule
