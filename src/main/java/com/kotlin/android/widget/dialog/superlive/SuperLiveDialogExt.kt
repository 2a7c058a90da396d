/*
 * Shows a one-button AlertDialog with the super-live title and message from resources; the confirm
 * button dismisses it.
 */
package com.kotlin.android.widget.dialog.superlive

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.kotlin.android.widget.R

/**
 * 超级直播提示框：说明直播在超级直播频道进行，确认后关闭。
 */
fun Activity.openSuperLiveDialog() {
    // A finishing activity gets no dialog, so nothing is shown on an activity that is closing.
    if (isFinishing) return
    AlertDialog.Builder(this)
        .setTitle(R.string.super_live_dialog_title)
        .setMessage(R.string.super_live_dialog_message)
        .setPositiveButton(R.string.super_live_dialog_confirm) { dialog, _ -> dialog.dismiss() }
        .show()
}
