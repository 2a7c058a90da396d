/*
 * Shows suit dialogs one at a time: each function looks up an earlier dialog by its fixed tag and
 * dismisses it before showing a new one. Callbacks are set before the dialog is shown. The data is
 * assigned only after showNow has attached the dialog synchronously.
 */
package com.kotlin.android.card.monopoly.ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.kotlin.android.app.data.entity.monopoly.Card
import com.kotlin.android.app.data.entity.monopoly.Suit
import com.kotlin.android.app.data.entity.monopoly.UpgradeSuit
import com.kotlin.android.card.monopoly.widget.dialog.SuitDetailDialog
import com.kotlin.android.card.monopoly.widget.dialog.SuitUpgradeDialog

const val suitDialogTag = "tag_fragment_card_monopoly_suit_dialog"
const val suitUpgradeDialogTag = "tag_fragment_card_monopoly_suit_upgrade_dialog"

/**
 * 显示套装详情，一次只开一个：已开着的先关掉。点卡片回调 [onPreviewSuitNo]，关闭时带回升级结果 [onBuySuitMatch]
 */
fun FragmentActivity.showSuitDialog(
    suit: Suit,
    onPreviewSuitNo: ((List<Card>) -> Unit)? = null,
    onBuySuitMatch: ((UpgradeSuit) -> Unit)? = null
): SuitDetailDialog {
    (supportFragmentManager.findFragmentByTag(suitDialogTag) as? SuitDetailDialog)?.dismissAllowingStateLoss()
    return SuitDetailDialog().apply {
        cardListCallback = onPreviewSuitNo
        onUpgradeSuit = onBuySuitMatch
        // showNow commits at once, so the fragment is already attached under suitDialogTag when
        // suit is assigned on the next line.
        showNow(supportFragmentManager, suitDialogTag)
        this.suit = suit
    }
}

/**
 * 显示套装升级结果，关闭时回调 [onDismiss]
 */
fun Fragment.showUpgradeResult(data: UpgradeSuit, onDismiss: (() -> Unit)? = null): SuitUpgradeDialog? {
    // Returns null and shows nothing when this fragment is not attached to an activity.
    val manager = activity?.supportFragmentManager ?: return null
    (manager.findFragmentByTag(suitUpgradeDialogTag) as? SuitUpgradeDialog)?.dismissAllowingStateLoss()
    return SuitUpgradeDialog().apply {
        onDismissCallback = onDismiss
        showNow(manager, suitUpgradeDialogTag)
        upgradeSuit = data
    }
}
