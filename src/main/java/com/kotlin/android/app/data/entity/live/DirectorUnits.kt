package com.kotlin.android.app.data.entity.live

import com.kotlin.android.app.data.ProguardRule

/**
 * 导播台图层: the caption and the images laid over the live picture. Positions and widths are in
 * thousandths of the picture's width/height; [LayerImage.width]/[LayerImage.height] are the image's own size.
 */
data class DirectorUnits(
    var caption: Caption? = null,
    var layerImages: List<LayerImage>? = null
) : ProguardRule {
    /** [color] is hex without '#'. */
    data class Caption(
        var value: String? = null,
        var color: String? = null
    ) : ProguardRule

    data class LayerImage(
        var url: String? = null,
        var xPos: Long = 0L,
        var yPos: Long = 0L,
        var proportion: Long = 0L,
        var width: Long = 0L,
        var height: Long = 0L
    ) : ProguardRule
}
