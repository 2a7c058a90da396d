/*
 * Keeps one deal dialog open at a time: it finds any existing one under dealDialogTag before
 * showing a new one with the info and the result callback.
 */
package com.kotlin.android.card.monopoly.ext

import androidx.fragment.app.FragmentActivity
import com.kotlin.android.card.monopoly.widget.dialog.DealDialog
import com.kotlin.android.card.monopoly.widget.dialog.view.DealCardView

/**
 * Both the lookup and show use this tag, which is how a later call finds the open dialog.
 */
const val dealDialogTag = "tag_fragment_card_monopoly_deal_dialog"

/**
 * 显示发起交易弹框，交易结果（bizCode）回调 [result]；已开着的先关掉
 */
fun FragmentActivity.showDealCardDialog(
    info: DealCardView.DealCardInfo,
    result: ((Long) -> Unit)? = null
): DealDialog {
    (supportFragmentManager.findFragmentByTag(dealDialogTag) as? DealDialog)?.dismissAllowingStateLoss()
    return DealDialog().apply {
        setDealData(info)
        setResultCallback(result)
        show(supportFragmentManager, dealDialogTag)
    }
}
