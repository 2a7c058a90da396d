/*
 * Shows and hides a loading layer over a page. Tapping the state block's action button turns the
 * layer back to loading and asks for a reload.
 */
package com.kotlin.android.home.ui.loading

import android.view.View
import com.kotlin.android.widget.state.MtimeStateBlock

/**
 * 首页一页首次加载时盖在内容上的加载层：[root] 显示时 [stateBlock] 为加载中；
 * 点状态块的按钮时重新加载（[onRetry]）
 */
class LoadingOverlay(
    private val root: View,
    private val stateBlock: MtimeStateBlock,
    private val onRetry: () -> Unit
) {
    init {
        stateBlock.setOnActionClickListener(object : MtimeStateBlock.OnActionClickListener {
            override fun onActionClick(state: MtimeStateBlock.State) {
                // Switches back to the loading state before the reload is requested, so the
                // button's state is replaced at once.
                show()
                onRetry()
            }
        })
    }

    fun show() {
        stateBlock.setState(MtimeStateBlock.State.LOADING)
        root.visibility = View.VISIBLE
    }

    /**
     * 收起加载层；[keepSpace] 为 true 时仍占位（不可见），否则不占位
     */
    fun hide(keepSpace: Boolean) {
        root.visibility = if (keepSpace) View.INVISIBLE else View.GONE
    }

    /** 内容已显示：加载层不再出现，直到再次 [show] */
    fun dismiss() = hide(false)

    /** 页面的视图销毁时：放开重试的回调 */
    fun release() {
        // Clearing the listener means the state block no longer holds the retry callback.
        stateBlock.setOnActionClickListener(null)
        hide(false)
    }
}
