package com.kotlin.android.community.ui.person.center.view

import android.content.Context
import android.util.AttributeSet
import android.util.SparseBooleanArray
import android.widget.LinearLayout
import android.widget.TextView

/**
 * 个人主页头部的简介区（可展开的文字），布局中以 text_info 出现
 */
class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val textView = TextView(context)

    private var collapsedStates: SparseBooleanArray? = null

    private var position = 0

    init {
        orientation = VERTICAL
        addView(textView)
        // A tap opens or folds the text; the state is kept in the caller's array under its position.
        textView.setOnClickListener {
            val collapsed = !isCollapsed()
            collapsedStates?.put(position, collapsed)
            applyState(collapsed)
        }
    }

    /**
     * Shows [text], folded to [COLLAPSED_LINES] lines unless [states] holds false for [position].
     */
    fun setConvertText(states: SparseBooleanArray, position: Int, text: CharSequence?) {
        collapsedStates = states
        this.position = position
        textView.text = text
        applyState(isCollapsed())
    }

    private fun isCollapsed(): Boolean = collapsedStates?.get(position, true) ?: true

    private fun applyState(collapsed: Boolean) {
        textView.maxLines = if (collapsed) COLLAPSED_LINES else Int.MAX_VALUE
    }

    companion object {
        private const val COLLAPSED_LINES = 2
    }
}
