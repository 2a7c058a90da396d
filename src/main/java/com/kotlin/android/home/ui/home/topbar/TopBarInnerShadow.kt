/*
 * Gives a view a vertical gradient background, going from the first color at the top to the second
 * at the bottom.
 */
package com.kotlin.android.home.ui.home.topbar

import android.graphics.drawable.GradientDrawable
import android.view.View

/**
 * 顶栏下二级 tab 的内阴影：自上而下由浅灰渐变到透明
 */
object TopBarInnerShadow {

    fun setup(view: View) {
        view.background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(0x14000000, 0))
    }
}
