/*
 * Builds one equal-width, centered TextView tab per menu entry from a MenuAdapter. Tapping a tab
 * runs the optional tap callback, then clears the separately supplied container and fills it with
 * that entry's view. The container must be set before tabs are tapped, or a tap only runs the
 * callback. close empties the container without changing the remembered tab position.
 */
package com.kotlin.android.widget.filter

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

/**
 * 下拉筛选菜单：一排标签，点标签时在 [setFrameLayoutContainerView] 给的容器里展开该项的视图
 */
class DropDownMenu @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * 各标签的标题与展开的视图
     */
    interface MenuAdapter {
        fun getMenuCount(): Int
        fun getMenuTitle(position: Int): String
        fun getView(position: Int, parent: FrameLayout): View
    }

    private var container: FrameLayout? = null
    private var adapter: MenuAdapter? = null
    private var clickTabOperate: (() -> Unit)? = null
    /**
     * The value is -1 until a tab is opened. After that it keeps the last opened index, even after
     * close.
     */
    private var tabPosition = -1

    fun setFrameLayoutContainerView(frameLayout: FrameLayout) {
        container = frameLayout
    }

    fun setClickTabOperate(operate: () -> Unit) {
        clickTabOperate = operate
    }

    fun getTabCurrentPosition(): Int = tabPosition

    fun setMenuAdapter(menuAdapter: MenuAdapter) {
        adapter = menuAdapter
        // Old tabs are dropped, so calling this again rebuilds the row from the new adapter.
        removeAllViews()
        for (position in 0 until menuAdapter.getMenuCount()) {
            addView(TextView(context).apply {
                text = menuAdapter.getMenuTitle(position)
                gravity = Gravity.CENTER
                setOnClickListener { open(position) }
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    private fun open(position: Int) {
        // The callback runs before the container check, so it fires even when no container is set.
        clickTabOperate?.invoke()
        val frame = container ?: return
        frame.removeAllViews()
        tabPosition = position
        // The adapter gets the container as parent, and its view is added there. Tapping the same
        // tab twice asks the adapter for a view again.
        adapter?.let { frame.addView(it.getView(position, frame)) }
    }

    fun close() {
        container?.removeAllViews()
    }
}
