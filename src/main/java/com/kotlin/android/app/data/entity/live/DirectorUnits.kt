package com.kotlin.android.app.data.entity.live

import com.kotlin.android.app.data.ProguardRule

/**
 * 导播台图层
 */
data class DirectorUnits(
    var layerImages: List<LayerImage>? = null
) : ProguardRule {
    data class LayerImage(
        var img: String? = null
    ) : ProguardRule
}
