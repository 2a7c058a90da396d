package dialog

import android.content.Context

/**
 * [app.dialog.showTextDialog] 的扩展写法：以 [text] 为内容，确定时执行 [positive]
 */
fun Context?.showTextDialog(text: String, positive: () -> Unit) =
    app.dialog.showTextDialog(this, content = text, positiveListener = positive)
