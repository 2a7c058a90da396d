package dialog

import android.content.Context

/**
 * 提示对话框：正文为 [msg]，点确定时执行 [positiveAction]（同 [DialogHelper.showDialog]）
 */
fun showAlertDialog(
    context: Context?,
    msg: String,
    positiveAction: () -> Unit
) = DialogHelper.showDialog(context, "", msg, null, positiveAction)
