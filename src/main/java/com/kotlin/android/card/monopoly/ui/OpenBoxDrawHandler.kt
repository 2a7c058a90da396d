/*
 * Handles the cards picked in the open-box dialog by asking the main ViewModel to draw the box at
 * its position with the joined card ids. With no card picked, it shows a warning dialog instead.
 * That dialog's action still draws the box with an empty id string, and dismissing it shows the
 * open-box view again.
 */
package com.kotlin.android.card.monopoly.ui

import com.kotlin.android.app.data.entity.monopoly.Card
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.ext.showViewCommDialog
import com.kotlin.android.card.monopoly.ids
import com.kotlin.android.card.monopoly.widget.dialog.CommDialog
import com.kotlin.android.card.monopoly.widget.dialog.view.OpenBoxView
import com.kotlin.android.ktx.ext.core.getFormattedString

/**
 * 领取卡片
 */
internal class OpenBoxDrawHandler(
    private val openBoxView: OpenBoxView,
    private val activity: CardMainActivity
) : Function1<List<Card>?, Unit> {

    override fun invoke(p1: List<Card>?) {
        // A null or empty list gives an empty id string, which takes the warning branch.
        val ids = p1?.ids { cardId } ?: ""
        if (ids.isNotEmpty()) {
            // No request is sent when the view has no box data or the activity's ViewModel is
            // null.
            openBoxView.data?.box?.let { box ->
                activity.mViewModel?.drawBox(
                    box.position,
                    ids
                )
            }
        } else {
            // The warning dialog lets the user draw without cards or go back to picking.
            openBoxView.showViewCommDialog(
                style = CommDialog.Style.DRAW_BOX,
                config = CommDialog.CommDialogConfig(
                    message = openBoxView.getFormattedString(R.string.warning_not_pick_card)
                ),
                dismiss = { openBoxView.show() },
            ) { _ ->
                openBoxView.data?.box?.let { b ->
                    activity.mViewModel?.drawBox(
                        b.position,
                        ""
                    )
                }
            }
        }
    }

}
