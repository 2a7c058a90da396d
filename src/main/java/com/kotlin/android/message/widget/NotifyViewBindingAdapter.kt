/*
 * A layout setter that passes an unread count to NotifyView, which hides itself for null or
 * non-positive counts.
 */
package com.kotlin.android.message.widget

/**
 * 布局里 [NotifyView] 的绑定方法
 */
object NotifyViewBindingAdapter {

    @JvmStatic
    fun setCount(view: NotifyView, count: Int?) {
        view.count = count
    }
}
