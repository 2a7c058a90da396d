package com.kotlin.android.home.ui.superip

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * 超级IP 分类页签：类型、文字与选中/未选中的图标和底图
 */
data class SuperIpCategory(
    val type: SuperIpCategoryType,
    @StringRes val titleRes: Int,
    @StringRes val subtitleRes: Int,
    @DrawableRes val iconSelectedRes: Int,
    @DrawableRes val iconUnselectedRes: Int,
    @DrawableRes val secondSceneActiveIconRes: Int,
    @DrawableRes val secondSceneDefaultIconRes: Int,
    @DrawableRes val backgroundRes: Int,
    @DrawableRes val summaryBackgroundRes: Int
)
