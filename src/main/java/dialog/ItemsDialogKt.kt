/*
 * Shows a plain list dialog that closes on a tap and reports the row's index. The View, Fragment
 * and FragmentActivity variants each find a Context and hand on to Context.showDialog.
 */
package dialog

import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * 列表对话框：点一项后关闭，回调这一项的下标
 */
fun Context.showDialog(items: List<String>, itemsCallback: (which: Int) -> Unit) {
    AlertDialog.Builder(this)
        .setItems(items.toTypedArray()) { dialog, which ->
            dialog.dismiss()
            // Dismiss runs first, then the callback gets the zero-based index, e.g. 1 for the
            // second string.
            itemsCallback(which)
        }
        .show()
}

fun View.showDialogForView(items: List<String>, itemsCallback: (which: Int) -> Unit) =
    context.showDialog(items, itemsCallback)

/**
 * 没有依附的 Activity 时不显示
 */
fun Fragment.showDialogForFragment(items: List<String>, itemsCallback: (which: Int) -> Unit) {
    // context is null while the fragment is detached, so nothing is shown.
    context?.showDialog(items, itemsCallback)
}

fun FragmentActivity.showDialogForActivity(items: List<String>, itemsCallback: (which: Int) -> Unit) =
    showDialog(items, itemsCallback)
