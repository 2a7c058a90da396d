/*
 * A TextView whose background is a GlowBackgroundDrawable with rounded corners and an inner glow
 * width. It is set up once in init from fixed start and end colors and dp sizes.
 */
package com.kotlin.android.widget.search

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

class SearchActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr) {

    private companion object {
        private const val START_COLOR = -0xd9bea
        private const val END_COLOR = -0x598b
        private const val CORNER_RADIUS_DP = 18f
        private const val INNER_GLOW_WIDTH_DP = 3f
    }

    init {
        // Sizes are given in dp and converted to pixels. At density 2.0 the corner radius is 36 px
        // and the glow width is 6 px.
        val density = resources.displayMetrics.density
        val cornerRadius = CORNER_RADIUS_DP * density
        val innerGlowWidth = INNER_GLOW_WIDTH_DP * density

        // The whole view, background included, is drawn on a software layer.
        setLayerType(LAYER_TYPE_SOFTWARE, null)

        background = GlowBackgroundDrawable(
            cornerRadius = cornerRadius,
            glowWidth = innerGlowWidth,
            startColor = START_COLOR,
            endColor = END_COLOR
        )
    }
}
