package com.kotlin.android.home.ui.superlivev2

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * 一个功能入口：[iconRes] 图标，[titleRes] 名称；[requiresDialog] 为真时点击弹出提示框，
 * 否则打开找电影，[targetPage] 为埋点里的目标页
 */
data class FunctionEntryItem(
    @DrawableRes val iconRes: Int,
    @StringRes val titleRes: Int,
    val requiresDialog: Boolean = false,
    val targetPage: String? = null
)
