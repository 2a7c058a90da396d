/*
 * Exposes this module's toast layout id and one colour id as properties.
 */
package com.kotlin.android.mtime.ktx

/**
 * 公共资源 id（提示 toast 的布局与底色）
 */
object MtimeResourceIds {

    object LayoutIds {
        val view_toast = R.layout.view_toast
    }

    object ColorIds {
        val color_000000 = R.color.color_000000
    }
}
