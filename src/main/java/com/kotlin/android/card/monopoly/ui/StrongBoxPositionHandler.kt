/*
 * A dialog callback that ignores the dialog config and asks the main ViewModel to activate the
 * strong box position given at construction.
 */
package com.kotlin.android.card.monopoly.ui

import com.kotlin.android.card.monopoly.widget.dialog.CommDialog

/**
 * 弹窗回调：激活保险箱位置
 */
internal class StrongBoxPositionHandler(
    private val activity: CardMainActivity,
    private val position: Int
) : Function1<CommDialog.CommDialogConfig?, Unit> {

    override fun invoke(p1: CommDialog.CommDialogConfig?) {
        activity.mViewModel?.activateStrongBoxPosition(position)
    }
}
