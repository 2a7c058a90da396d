package dialog

import android.content.Context

/**
 * 确认对话框：[block] 为确定，[cancel] 为取消（同 [DialogHelper.showDialog]）
 */
fun showConfirmDialog(
    context: Context?,
    title: String?,
    content: String?,
    cancel: (() -> Unit)? = null,
    block: () -> Unit
) = DialogHelper.showDialog(context, title.orEmpty(), content.orEmpty(), cancel, block)
