/*
 * Builder with AlertDialog-style method names. Each call forwards to
 * app.dialog.CommonDialog.Builder and returns this builder for chaining, and create returns the
 * built dialog.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface

/**
 * 提示对话框（[app.dialog.CommonDialog] 的另一个名字）：正文、取消与确定按钮
 */
object CommonDialog {

    class AlertDialogBuilder(context: Context) {
        private val builder = app.dialog.CommonDialog.Builder(context)

        /**
         * Message maps to content, negative to the cancel button and positive to the sure button.
         */
        fun setMessage(id: Int): AlertDialogBuilder = apply { builder.setContent(id) }

        fun setNegativeButton(textId: Int, listener: DialogInterface.OnClickListener): AlertDialogBuilder =
            apply { builder.setCancelButton(textId, listener) }

        fun setPositiveButton(textId: Int, listener: DialogInterface.OnClickListener): AlertDialogBuilder =
            apply { builder.setSureButton(textId, listener) }

        fun create(): Dialog = builder.create()
    }
}
