package com.kotlin.android.card.monopoly.ext

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.kotlin.android.card.monopoly.widget.dialog.CommDialog

/**
 * 卡片提示框：[message] 为内容，[showAction] 为 true 时带取消与确定（确定回调 [onRight]）
 */
fun FragmentActivity.showCardDialog(
    message: CharSequence?,
    showAction: Boolean = false,
    onRight: (() -> Unit)? = null
): CommDialog = showCommDialog(
    style = if (showAction) CommDialog.Style.COMMON_CANCEL else CommDialog.Style.COMMON,
    data = CommDialog.CommDialogConfig(message = message),
    onPositive = onRight
)

/**
 * 视图所在页面的通用对话框：取消回调 [dismiss]，确定回调 [action]
 */
fun View.showViewCommDialog(
    style: CommDialog.Style = CommDialog.Style.COMMON,
    config: CommDialog.CommDialogConfig,
    dismiss: (() -> Unit)? = null,
    action: ((CommDialog.CommDialogConfig) -> Unit)? = null
): CommDialog? = showCommDialog(style = style, data = config, onNegative = dismiss, onAction = action)
