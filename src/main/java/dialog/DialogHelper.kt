/*
 * Three dialog helpers, all of which forward to app.dialog.showTextDialog. The first two pass the
 * same arguments under different parameter names: title, content, the optional cancel callback as
 * the negative listener and the action as the positive one. The third builds its content from a
 * string resource and names the confirm button's text.
 */
package dialog

import android.content.Context
import androidx.annotation.StringRes
import app.dialog.showTextDialog

/**
 * 常用对话框（交给 [showTextDialog]）
 */
object DialogHelper {

    /**
     * 权限等用途的引导：[grant] 为确定，[cancel] 为取消；[activity] 为空时不显示
     */
    fun showGuideDialog(
        activity: Context?,
        title: String,
        content: String,
        cancel: (() -> Unit)? = null,
        grant: () -> Unit
    ) {
        showTextDialog(
            context = activity,
            title = title,
            content = content,
            negativeListener = cancel,
            positiveListener = grant
        )
    }

    /**
     * 确认对话框：[rightCallback] 为确定，[leftCallback] 为取消；[mContext] 为空时不显示
     */
    fun showDialog(
        mContext: Context?,
        title: String,
        content: String,
        leftCallback: (() -> Unit)? = null,
        rightCallback: () -> Unit
    ) {
        showTextDialog(
            context = mContext,
            title = title,
            content = content,
            negativeListener = leftCallback,
            positiveListener = rightCallback
        )
    }

    /**
     * 确认对话框：正文为 [msgId]，确定按钮文字为 [confirmId]，点确定时调 [confirmCallback]
     */
    fun showDialog(
        context: Context?,
        @StringRes msgId: Int,
        @StringRes confirmId: Int,
        confirmCallback: () -> Unit
    ) {
        // No title or negative listener is given here, only content, button text and the confirm
        // callback.
        showTextDialog(
            context = context,
            content = context?.getString(msgId) ?: "",
            sureText = confirmId,
            positiveListener = confirmCallback
        )
    }
}
