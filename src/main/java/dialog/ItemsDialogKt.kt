package dialog

import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * A list of choices; tapping one closes the dialog and hands its index to itemsCallback.
 */
fun Context.showDialog(items: List<String>, itemsCallback: (Int) -> Unit) {
    AlertDialog.Builder(this)
        .setItems(items.toTypedArray()) { dialog, which ->
            dialog.dismiss()
            itemsCallback(which)
        }
        .show()
}

fun View.showDialogForView(items: List<String>, itemsCallback: (Int) -> Unit) =
    context.showDialog(items, itemsCallback)

fun Fragment.showDialogForFragment(items: List<String>, itemsCallback: (Int) -> Unit) =
    requireActivity().showDialog(items, itemsCallback)

fun FragmentActivity.showDialogForActivity(items: List<String>, itemsCallback: (Int) -> Unit) =
    showDialog(items, itemsCallback)
