package com.kotlin.android.widget.tablayout

import com.ogaclejapan.smarttablayout.SmartTabLayout

/**
 * TabLayout 切换-选中/未选中 动画效果
 */
fun SmartTabLayout.attachAnimListener() {
    // Uses the same page-change listener slot as CustomTabView; whichever is set last receives the
    // callbacks.
    this.setOnPageChangeListener(
        TabSelectedAnimListener(this)
    )
}

/**
 * 初始化 TabLayout（在 setViewPager 之后）：即 [attachAnimListener]
 */
fun SmartTabLayout.initTabLayout() = attachAnimListener()

/**
 * [initTabLayout] 的另一个名字
 */
fun SmartTabLayout.setupTab() = attachAnimListener()
