package com.kotlin.android.ugc.detail.component.bean

import com.kotlin.android.app.data.ProguardRule

/**
 * @property imageId Long
 * @property imagePic String
 * @property imagePath String
 */
data class UgcAlbumItemViewBean(
    var imageId: Long = 0,
    var imagePic: String = "",
    var imagePath: String = ""
) : ProguardRule
