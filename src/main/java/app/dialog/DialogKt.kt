/*
 * Top-level helpers that show a CommonDialog in one call, one taking text and one taking string
 * resources. Each builds a single click listener for both buttons that reports the click to
 * GrowingIO, cancels the dialog and then runs the matching callback. A null context makes either
 * call do nothing.
 */
package app.dialog

import android.content.Context
import android.content.DialogInterface

import androidx.annotation.StringRes

import com.growingio.android.sdk.autotrack.inject.DialogInjector
import com.kotlin.android.widget.R

/**
 * Empty title or content is not passed on, so the view stays hidden. Both buttons always get text
 * and the listener.
 */
fun showTextDialog(context: Context?,
                   title: String = "",
                   content: String = "",
                   @StringRes sureText: Int = R.string.widget_sure,
                   @StringRes cancelText: Int = R.string.widget_cancel,
                   negativeListener: (() -> Unit)? = null,
                   positiveListener: () -> Unit) {
    context?.let {
        // Shared by both buttons; CommonDialog passes BUTTON_POSITIVE or BUTTON_NEGATIVE as which.
        val listener = DialogInterface.OnClickListener { dialog, which ->
            DialogInjector.dialogOnClick(null, dialog, which)
            // The dialog is closed before the callback runs, so a callback that opens another
            // dialog is not stacked on this one.
            dialog.cancel()
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> positiveListener()
                DialogInterface.BUTTON_NEGATIVE -> negativeListener?.invoke()
                else -> {
                    // 暂无代码
                }
            }
        }

        CommonDialog
            .Builder(it)
            .setCancelButton(cancelText, listener)
            .setSureButton(sureText, listener)
            .run {
                if (title.isNotEmpty()) { setTitle(title) }
                if (content.isNotEmpty()) { setContent(content) }

                create()
            }
            .also { dialog -> dialog.show() }
    }
}


/**
 * Same flow as showTextDialog, but a null title or content resource leaves that view hidden.
 */
fun showResourceDialog(context: Context?,
                       @StringRes titleResource: Int? = null,
                       @StringRes contentResource: Int? = null,
                       @StringRes sureText: Int = R.string.widget_sure,
                       @StringRes cancelText: Int = R.string.widget_cancel,
                       negativeListener: (() -> Unit)? = null,
                       positiveListener: () -> Unit) {
    context?.let {
        val listener = DialogInterface.OnClickListener { dialog, which ->
            DialogInjector.dialogOnClick(null, dialog, which)
            dialog.cancel()
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> positiveListener()
                DialogInterface.BUTTON_NEGATIVE -> negativeListener?.invoke()
                else -> {
                    // 暂无代码
                }
            }
        }

        CommonDialog
            .Builder(it)
            .setCancelButton(cancelText, listener)
            .setSureButton(sureText, listener)
            .run {
                titleResource?.let { id -> setTitle(id) }
                contentResource?.let { id -> setContent(id) }

                create()
            }
            .also { dialog -> dialog.show() }
    }
}
