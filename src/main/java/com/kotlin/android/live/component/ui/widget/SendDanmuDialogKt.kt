/*
 * Extension helpers that find, show and dismiss one SendDanmuDialog per activity by its fragment
 * tag, reusing an attached instance rather than adding a second.
 */
package com.kotlin.android.live.component.ui.widget

import androidx.fragment.app.FragmentActivity

val FragmentActivity.danmuDialog get() = supportFragmentManager.findFragmentByTag(TAG) as? SendDanmuDialog

/**
 * Returns the attached dialog, or creates and shows a new one.
 */
fun FragmentActivity.showDanmuDialog(): SendDanmuDialog {
    var dialog = danmuDialog
    if (dialog == null) {
        dialog = SendDanmuDialog()
        // showNow commits at once, so the next danmuDialog lookup finds this instance by tag.
        dialog.showNow(supportFragmentManager, TAG)
    }
    return dialog
}

/**
 * Each call replaces sendAction, even on a reused dialog.
 */
fun FragmentActivity.showDanmuDialogWithAction(contentAction: (content: String) -> Unit): SendDanmuDialog =
    showDanmuDialog().apply { sendAction = contentAction }

fun FragmentActivity.dismissDanmuDialog() { (danmuDialog)?.dismiss() }


const val TAG = "tag_fragment_send_danmu_dialog"
