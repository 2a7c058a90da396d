/*
 * A layout setter that passes the two-avatar praise header to a MultiplePraiseHeaderView, which
 * rebinds at once.
 */
package com.kotlin.android.message.widget

/**
 * 布局里 [MultiplePraiseHeaderView] 的绑定方法
 */
object MultiplePraiseHeaderBindingAdapter {

    @JvmStatic
    fun setMultiplePraiseHeader(view: MultiplePraiseHeaderView, header: MultiplePraiseHeaderView.MultiplePraiseHeader?) {
        view.praiseHeader = header
    }
}
