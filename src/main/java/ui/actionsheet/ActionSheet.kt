/*
 * Extension functions open a UIActionSheet dialog fragment from a Context, View, Fragment or
 * FragmentActivity, each one through its own show helper and with the given cancelable flag. Each
 * entry point then wraps its arguments in an ActionSheetMessage and assigns it to the returned
 * fragment's data, so the sheet gets its titles and callbacks from that object. The action
 * callback takes an Int, and cancel is optional with a default of null.
 */
package ui.actionsheet

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.kotlin.android.core.ext.showChildDialogFragment
import com.kotlin.android.core.ext.showDialogFragment
import com.kotlin.android.core.ext.showDialogFragmentByView
import com.kotlin.android.core.ext.showDialogFragmentInActivity
import com.kotlin.android.widget.dialog.sheet.UIActionSheet

/**
 * 显示actionsheet
 */
fun Context.showActionSheet(
    buttonTitles: List<CharSequence>,
    title: CharSequence? = null,
    cancelTitle: CharSequence = "取消",
    cancelable: Boolean = true,
    cancel: (() -> Unit)? = null,
    action: (Int) -> Unit,
) {
    // The helper returns a nullable fragment; when it is null the safe call skips the block and no
    // message is attached.
    showDialogFragment(UIActionSheet::class.java, cancelable = cancelable)?.let {
        it.data = ActionSheetMessage(title, buttonTitles, cancelTitle, cancel, action)
    }
}

fun View.showActionSheetInView(
    buttonTitles: List<CharSequence>,
    title: CharSequence? = null,
    cancelTitle: CharSequence = "取消",
    cancelable: Boolean = true,
    cancel: (() -> Unit)? = null,
    action: (Int) -> Unit,
) {
    // Goes through the View-based helper, but the message is built the same way as in the other
    // entry points.
    showDialogFragmentByView(UIActionSheet::class.java, cancelable = cancelable)?.let {
        it.data = ActionSheetMessage(title, buttonTitles, cancelTitle, cancel, action)
    }
}

/**
 * 子弹窗显示
 */
fun Fragment.showActionSheetInFragment(
    buttonTitles: List<CharSequence>,
    title: CharSequence? = null,
    cancelTitle: CharSequence = "取消",
    cancelable: Boolean = true,
    cancel: (() -> Unit)? = null,
    action: (Int) -> Unit,
) {
    // Uses the child-dialog helper on the Fragment receiver instead of the plain dialog helper.
    showChildDialogFragment(UIActionSheet::class.java, cancelable = cancelable)?.let {
        it.data = ActionSheetMessage(title, buttonTitles, cancelTitle, cancel, action)
    }
}

fun FragmentActivity.showActionSheetInActivity(
    buttonTitles: List<CharSequence>,
    title: CharSequence? = null,
    cancelTitle: CharSequence = "取消",
    cancelable: Boolean = true,
    cancel: (() -> Unit)? = null,
    action: (Int) -> Unit,
) {
    showDialogFragmentInActivity(UIActionSheet::class.java, cancelable = cancelable)?.let {
        it.data = ActionSheetMessage(title, buttonTitles, cancelTitle, cancel, action)
    }
}


/**
 * Same as Context.showActionSheet, but the Context is a plain parameter after buttonTitles, so no
 * receiver is needed.
 */
fun showActionSheetForTitles(
    buttonTitles: List<CharSequence>,
    context: Context,
    title: CharSequence? = null,
    cancelTitle: CharSequence = "取消",
    cancelable: Boolean = true,
    cancel: (() -> Unit)? = null,
    action: (Int) -> Unit,
) {
    context.showDialogFragment(UIActionSheet::class.java, cancelable = cancelable)?.let {
        it.data = ActionSheetMessage(title, buttonTitles, cancelTitle, cancel, action)
    }
}
