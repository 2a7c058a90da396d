package com.kotlin.android.community.family.component.ui.manage.widget

import com.kotlin.android.app.data.ProguardRule

/**
 *列表的bean
 */
data class SheetItemBean(
    var strItem: String? = "",

    var color: ActionSheetDialog.SheetItemColor? =null

): ProguardRule
