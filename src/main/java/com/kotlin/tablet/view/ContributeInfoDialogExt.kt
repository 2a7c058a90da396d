/*
 * Shows the contribute info dialog under one fragment tag. An instance already found by that tag
 * is reused, so repeated calls replace the title and body of a single dialog instead of stacking
 * new ones.
 */
package com.kotlin.tablet.view

import androidx.fragment.app.FragmentActivity

const val TAG_FRAGMENT_CONTRIBUTE_INFO = "tag_fragment_contribute_info"

/**
 * 显示说明弹窗（标题 + HTML 正文）；已显示时复用并换上新内容
 */
fun FragmentActivity.show(title: String?, content: String?): ContributeInfoDialog {
    val dialog = supportFragmentManager.findFragmentByTag(TAG_FRAGMENT_CONTRIBUTE_INFO) as? ContributeInfoDialog
        ?: ContributeInfoDialog().apply {
            // showNow commits synchronously, so the dialog is attached before the setters below
            // run.
            showNow(supportFragmentManager, TAG_FRAGMENT_CONTRIBUTE_INFO)
        }
    dialog.setTitle(title)
    dialog.setContent(content)
    // Applies the title and content just set, for both a new and a reused dialog.
    dialog.bindData()
    return dialog
}

/**
 * [show] under the name the contribute page calls
 */
fun FragmentActivity.showTextDialog(title: String?, content: String?): ContributeInfoDialog = show(title, content)
