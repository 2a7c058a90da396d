package com.kotlin.android.widget.titlebar

/**
 * @description Theme style
 */
enum class ThemeStyle {
    /**
     * STANDARD is the default style in TitleBarManager.createTitleBar.
     */
    STANDARD, STATUS_BAR, STANDARD_STATUS_BAR, IMMERSIVE
}
