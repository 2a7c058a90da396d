/*
 * Shows a single tagged publish-success dialog. The ensure step reuses the dialog already
 * registered under the tag or creates and shows a new one. The show functions then set its
 * cancelable flag, title and listener, and dismiss finds it by the same tag.
 */
package com.kotlin.android.publish.component.widget.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.kotlin.android.publish.component.R

/**
 * Key for adding and finding the dialog, so a repeated show call reuses the dialog already
 * present.
 */
const val publishSuccessTag = "tag_fragment_publish_success_dialog"

/**
 * Fragment扩展函数，显示发布成功对话框
 */
fun Fragment.showPublishSuccessDialogFromFragment(
    title: String = getString(R.string.publish_success),
    cancelable: Boolean = false,
    viewListener: (() -> Unit)? = null
): PublishSuccessDialog? {

    // Yields null when this fragment has no activity.
    return activity?.showPublishSuccessDialog(title, cancelable, viewListener)
}

/**
 * Activity扩展函数，显示发布成功对话框
 */
fun FragmentActivity.showPublishSuccessDialog(
    title: String = getString(R.string.publish_success),
    cancelable: Boolean = false,
    viewListener: (() -> Unit)? = null
): PublishSuccessDialog {

    // Settings are applied after the dialog is shown, and again on a reused dialog, so each call
    // updates its title and listener.
    return ensurePublishSuccessDialog().apply {
        setCancelable(cancelable)
        setTitle(title)
        setListener(viewListener)
    }
}

fun FragmentActivity.findPublishSuccessDialog(): PublishSuccessDialog? {
    return supportFragmentManager.findFragmentByTag(publishSuccessTag) as? PublishSuccessDialog
}

fun FragmentActivity.ensurePublishSuccessDialog(): PublishSuccessDialog {
    val findDialog = findPublishSuccessDialog()

    if (findDialog != null) {
        return findDialog
    }

    return PublishSuccessDialog().apply {
        // showNow commits synchronously, so a following find by tag already sees this dialog.
        showNow(supportFragmentManager, publishSuccessTag)
    }
}

fun FragmentActivity.dismissPublishSuccessDialog() {

    // Does nothing when no dialog with the tag exists; state loss is allowed so this also works
    // after the activity saved its state.
    findPublishSuccessDialog()?.dismissAllowingStateLoss()
}
