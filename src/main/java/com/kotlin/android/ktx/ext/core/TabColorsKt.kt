/*
 * Colors SmartTabLayout tab titles by selection state and paints the selected indicator in the
 * selected color.
 */
package com.kotlin.android.ktx.ext.core

import android.content.res.ColorStateList
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.ogaclejapan.smarttablayout.SmartTabLayout

/**
 * 标签文字颜色：未选中 [normalColor]，选中 [selectedColor]（指示条同选中色）
 */
fun SmartTabLayout.setTabColors(@ColorRes normalColor: Int, @ColorRes selectedColor: Int) {
    val normal = ContextCompat.getColor(context, normalColor)
    val selected = ContextCompat.getColor(context, selectedColor)
    // A state list is matched in order, so state_selected is tried first and the empty state set
    // catches every other tab; an unselected tab therefore gets normal.
    setDefaultTabTextColor(
        ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
            intArrayOf(selected, normal)
        )
    )
    setSelectedIndicatorColors(selected)
}
