package com.kotlin.android.publish.component.ui.editor

import android.view.View
import com.kotlin.android.publish.component.databinding.ActivityEditorBinding
import com.kotlin.android.widget.titlebar.TextTouchListener

/**
 * 处理提示View点击事件
 */
internal fun TipsTouchHandler(
    binding: ActivityEditorBinding
): (TextTouchListener.Data) -> Unit = {
    binding.tipsView.visibility = View.GONE
}
