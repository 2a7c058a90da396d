package dialog

import android.content.Context
import com.kotlin.android.ktx.ext.core.getActivity

/**
 * [app.dialog.showTextDialog] 的扩展写法：以 [text] 为内容，确定时执行 [positive]；
 * 对话框建在上下文背后的 Activity 上（弹窗里的列表行，其上下文是包着 Activity 的 ContextThemeWrapper）
 */
fun Context?.showTextDialog(text: String, positive: () -> Unit) =
    app.dialog.showTextDialog(getActivity(), content = text, positiveListener = positive)
