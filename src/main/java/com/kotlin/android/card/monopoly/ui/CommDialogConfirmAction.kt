/*
 * Dialog confirm callback that makes the activity's box visible. It ignores the dialog config it
 * is given.
 */
package com.kotlin.android.card.monopoly.ui

import com.kotlin.android.card.monopoly.widget.dialog.CommDialog

private class CommDialogConfirmAction(
    private val activity: CardMainActivity,
) : (CommDialog.CommDialogConfig?) -> Unit {
    override fun invoke(config: CommDialog.CommDialogConfig?) {
        activity.setBoxVisible(true)
    }
}
