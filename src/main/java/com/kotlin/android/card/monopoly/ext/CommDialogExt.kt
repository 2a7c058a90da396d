/*
 * Shows, finds and dismisses a single shared CommDialog per activity, identified by one fragment
 * tag. The Fragment and View variants resolve their FragmentActivity and delegate to the activity
 * version, returning null when there is none. obtainCommDialog either reuses the tagged dialog or
 * creates and shows one synchronously. showCommDialog then pushes style, data and listeners onto
 * whichever instance it got, so a second call while a dialog is open overwrites the first call's
 * content and callbacks instead of stacking a new dialog.
 */
package com.kotlin.android.card.monopoly.ext

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.kotlin.android.card.monopoly.widget.dialog.CommDialog
import com.kotlin.android.ktx.ext.core.getActivity

/**
 * Lookup key shared by find, obtain and dismiss; changing it orphans any dialog already shown
 * under the old value.
 */
const val commDialogTag = "tag_fragment_card_monopoly_comm_dialog"

/**
 * 显示通用对话框
 */
fun FragmentActivity.showCommDialog(
    style: CommDialog.Style = CommDialog.Style.COMMON,
    data: CommDialog.CommDialogConfig,
    cancelable: Boolean = false,
    onNegative: (() -> Unit)? = null,
    onPositive: (() -> Unit)? = null,
    onAction: ((data: CommDialog.CommDialogConfig) -> Unit)? = null,
): CommDialog {
    // Configuration runs after the dialog has already been shown by obtainCommDialog, so every
    // setter must cope with being called on a visible dialog.
    return obtainCommDialog(style).apply {
        isCancelable = cancelable
        applyStyle(style)
        setData(data)
        setActionListener(onAction)
        setPositiveListener(onPositive)
        setNegativeListener(onNegative)
    }
}

fun Fragment.showCommDialog(
    style: CommDialog.Style = CommDialog.Style.COMMON,
    data: CommDialog.CommDialogConfig,
    cancelable: Boolean = false,
    onNegative: (() -> Unit)? = null,
    onPositive: (() -> Unit)? = null,
    onAction: ((data: CommDialog.CommDialogConfig) -> Unit)? = null,
): CommDialog? {
    // Null when the fragment is detached from an activity; no dialog is created then.
    return this.activity?.showCommDialog(
        style = style,
        data = data,
        cancelable = cancelable,
        onNegative = onNegative,
        onPositive = onPositive,
        onAction = onAction
    )
}

fun View.showCommDialog(
    style: CommDialog.Style = CommDialog.Style.COMMON,
    data: CommDialog.CommDialogConfig,
    cancelable: Boolean = false,
    onNegative: (() -> Unit)? = null,
    onPositive: (() -> Unit)? = null,
    onAction: ((data: CommDialog.CommDialogConfig) -> Unit)? = null,
): CommDialog? {
    // The cast yields null for non-FragmentActivity contexts, making the whole call a no-op that
    // returns null.
    val activity = getActivity() as? FragmentActivity
    return activity?.showCommDialog(
        style = style,
        data = data,
        cancelable = cancelable,
        onNegative = onNegative,
        onPositive = onPositive,
        onAction = onAction
    )
}

/**
 * 关闭通用对话框
 */
fun FragmentActivity.dismissCommDialog() {
    // State-loss-tolerant dismissal, so it does not throw after onSaveInstanceState; does nothing
    // when no dialog is present.
    findCommDialog()?.dismissAllowingStateLoss()
}

/**
 * 查找通用对话框
 */
fun FragmentActivity.findCommDialog(): CommDialog? {
    // A fragment found under the tag that is not a CommDialog is treated as absent.
    val existFragment = supportFragmentManager.findFragmentByTag(commDialogTag)
    return if (existFragment is CommDialog) {
        existFragment
    } else {
        null
    }
}

/**
 * 获取通用对话框
 */
fun FragmentActivity.obtainCommDialog(style: CommDialog.Style)
: CommDialog {
    val dialog = findCommDialog()
    return if (dialog != null) {
        dialog
    } else {
        CommDialog().apply {
            // showNow commits synchronously, so a later findCommDialog in the same frame already
            // sees this instance and will not create a duplicate.
            showNow(supportFragmentManager, commDialogTag)
        }
    }
}
