/*
 * Shows the prop-use result dialog, dismissing any instance already shown under the same tag
 * before showing the new one and then assigning its data.
 */
package com.kotlin.android.card.monopoly.ext

import androidx.fragment.app.FragmentActivity
import com.kotlin.android.card.monopoly.widget.dialog.UsePropDialog

const val usePropDialogTag = "tag_fragment_card_monopoly_use_prop_dialog"

/**
 * 显示道具使用结果，一次只开一个：已开着的先关掉
 */
fun FragmentActivity.showPropUseDialog(data: UsePropDialog.Data): UsePropDialog {
    (supportFragmentManager.findFragmentByTag(usePropDialogTag) as? UsePropDialog)?.dismissAllowingStateLoss()
    return UsePropDialog().apply {
        showNow(supportFragmentManager, usePropDialogTag)
        this.data = data
    }
}
