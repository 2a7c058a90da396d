/*
 * Layout setters for MainContentView: one passes in the content property, the other turns a click
 * listener into a long-press handler.
 */
package com.kotlin.android.message.widget

import android.view.View

/**
 * 布局里 [MainContentView] 的绑定方法
 */
object MainContentViewBindingAdapter {

    @JvmStatic
    fun setMainContent(view: MainContentView, property: MainContentView.MainContentViewProperty?) {
        view.property = property
    }

    /**
     * 长按内容时回调 [listener]（行的长按删除）
     */
    @JvmStatic
    fun setViewStateListener(view: MainContentView, listener: View.OnClickListener?) {
        // The long press always reports itself as handled. A null listener removes the long-press
        // handler.
        view.setOnLongClickListener(listener?.let { l -> View.OnLongClickListener { l.onClick(it); true } })
    }
}
