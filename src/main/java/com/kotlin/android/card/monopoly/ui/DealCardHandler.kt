/*
 * Reacts to a picked card list by opening a deal dialog that pairs the first picked card with the
 * first card in selectedCards. A successful result then shows a confirmation dialog with the
 * nickname of activity.mUser in bold and colour. That dialog's link action can open the user's
 * pocket.
 */
package com.kotlin.android.card.monopoly.ui

import com.kotlin.android.app.data.entity.monopoly.Card
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.ext.showCommDialog
import com.kotlin.android.card.monopoly.ext.showDealCardDialog
import com.kotlin.android.card.monopoly.widget.dialog.CommDialog
import com.kotlin.android.card.monopoly.widget.dialog.view.DealCardView
import com.kotlin.android.card.monopoly.widget.dialog.view.LinkTextContentView
import com.kotlin.android.ktx.ext.span.boldRanges
import com.kotlin.android.ktx.ext.span.colorRanges
import com.kotlin.android.ktx.ext.span.toSpannable
import com.kotlin.android.mtime.ktx.getColor

/**
 * 选取到卡片列表后，使用 [DealCardView] 发起交易
 */
internal class DealCardHandler(
    private val selectedCards: ArrayList<Card>,
    private val activity: CardMainActivity
) : Function1<List<Card>?, Unit> {

    override fun invoke(p1: List<Card>?) {
        // A null or empty callback list ends the handler before any dialog is shown.
        val sc = p1?.firstOrNull() ?: return
        // An empty selectedCards also aborts, so both lists need at least one card.
        val selectedCard = selectedCards.firstOrNull() ?: return
        val info = DealCardView.DealCardInfo(
            1,
            activity.mUser,
            sc,
            selectedCard
        )
        // Only a result of 1L counts as success; any other value ends the flow without a
        // confirmation.
        activity.showDealCardDialog(info) { result ->
            if (result != 1L) return@showDealCardDialog

            // 展示交易成功
            val builder = "您已成功向".toSpannable().append(
                (activity.mUser?.nickName ?: "").toSpannable().boldRanges().colorRanges(
                    color = getColor(R.color.color_20a0da)
                )
            ).append("发起卡片交易")
            activity.showCommDialog(
                style = CommDialog.Style.LAUNCH_DEAL_SUCCESS,
                data = CommDialog.CommDialogConfig(
                    message = builder
                )
            ) { dialog ->
                when (dialog?.actionEvent) {
                    // Only the MY_POCKET action is handled; any other event, or a null dialog, is
                    // ignored.
                    LinkTextContentView.ActionEvent.MY_POCKET -> activity.showMyPocket()
                    else -> {
                    }
                }
            }
        }
    }

}
