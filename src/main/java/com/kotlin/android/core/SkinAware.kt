/*
 * Lets a page re-sync its status bar style whenever it is shown.
 */
package com.kotlin.android.core

/**
 * 随页面显示重新同步状态栏样式（如标题栏的颜色与状态栏文字深浅）
 */
interface SkinAware {
    fun syncStatusBar()
}
