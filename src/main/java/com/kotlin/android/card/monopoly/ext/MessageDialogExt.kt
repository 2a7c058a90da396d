package com.kotlin.android.card.monopoly.ext

import androidx.fragment.app.Fragment
import com.kotlin.android.card.monopoly.widget.dialog.CommDialog

/**
 * 提示框：[message] 为内容；[hasCancel] 为 true 时带取消，确定回调 [action]。
 * 页面未挂在 Activity 上时不显示，返回 null。
 */
fun Fragment.showConfirmDialog(
    message: CharSequence?,
    hasCancel: Boolean = false,
    action: (() -> Unit)? = null
): CommDialog? = activity?.showCardDialog(
    message = message,
    showAction = hasCancel,
    onRight = action
)

/**
 * 消息提示框，同 [showConfirmDialog]
 */
fun Fragment.showMessageDialog(
    message: CharSequence?,
    hasCancel: Boolean = false,
    action: (() -> Unit)? = null
): CommDialog? = showConfirmDialog(message, hasCancel, action)
