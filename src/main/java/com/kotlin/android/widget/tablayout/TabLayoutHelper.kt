/*
 * Bolds each tab that is a TextView, walking from index 0 until getTabAt gives null; tabs of other
 * view types stay as they are.
 */
package com.kotlin.android.widget.tablayout

import android.graphics.Typeface
import android.widget.TextView
import com.ogaclejapan.smarttablayout.SmartTabLayout

/**
 * 标签栏的统一样式
 */
object TabLayoutHelper {

    /**
     * 标签文字加粗（在 setViewPager 之后调用，标签已建好）
     */
    fun applyStyle(tabLayout: SmartTabLayout) {
        var index = 0
        while (true) {
            val tab = tabLayout.getTabAt(index++) ?: return
            (tab as? TextView)?.typeface = Typeface.DEFAULT_BOLD
        }
    }
}
