/*
 * Keeps a row of comment-bar buttons keyed by type, each given an equal share of the width.
 * addItem places left buttons before the first right button and right buttons at the end.
 * removeItem detaches a button but keeps it in removed, so a later addItem for that type reuses
 * the same view with its count and selection. A click reports the type and the button's selected
 * state at that moment; the row never toggles the state itself.
 */
package com.kotlin.android.comment.component.bar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.kotlin.android.comment.component.bar.item.BarButtonItem

/**
 * 一排评论栏按钮：按类型增删，点击时把类型和点击前的选中状态交给 [setAction] 设置的回调。
 * 靠右的按钮（[addItem] 的 isRight）排在靠左的按钮之后。移除的按钮再加回时带回它的计数和选中状态。
 */
class BarButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val items = LinkedHashMap<BarButtonItem.Type, BarButtonItem>()
    private val rightTypes = HashSet<BarButtonItem.Type>()
    private val removed = HashMap<BarButtonItem.Type, BarButtonItem>()

    private var action: ((type: BarButtonItem.Type, isSelected: Boolean) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    fun setAction(action: (type: BarButtonItem.Type, isSelected: Boolean) -> Unit) {
        this.action = action
    }

    /**
     * 已有此类型时不重复添加
     */
    fun addItem(type: BarButtonItem.Type, isRight: Boolean = false) {
        if (items.containsKey(type)) {
            return
        }
        // A reused view keeps its tips and isSelected, and its listener is set again so it calls
        // the current action.
        val item = removed.remove(type) ?: BarButtonItem(context, type)
        item.setOnClickListener { action?.invoke(type, it.isSelected) }
        val params = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
        if (isRight) {
            rightTypes.add(type)
            addView(item, params)
        } else {
            // 靠左的按钮插在第一个靠右的按钮之前
            val firstRight = (0 until childCount).firstOrNull { (getChildAt(it) as? BarButtonItem)?.type in rightTypes }
            // Example: with children [PRAISE, SEND] where SEND is on the right, adding COMMENT on
            // the left finds index 1 and gives [PRAISE, COMMENT, SEND]; with no right button it
            // appends.
            addView(item, firstRight ?: childCount, params)
        }
        items[type] = item
    }

    fun removeItem(type: BarButtonItem.Type) {
        items.remove(type)?.let {
            removeView(it)
            removed[type] = it
        }
        rightTypes.remove(type)
    }

    fun hasType(type: BarButtonItem.Type): Boolean = items.containsKey(type)

    fun isSelectedByType(type: BarButtonItem.Type, isSelected: Boolean) {
        items[type]?.isSelected = isSelected
    }

    /**
     * 没有此类型的按钮时为 false
     */
    fun getSelectedStatusByType(type: BarButtonItem.Type): Boolean = items[type]?.isSelected ?: false

    fun setTipsByType(type: BarButtonItem.Type, tips: Long) {
        items[type]?.tips = tips
    }

    /**
     * 没有此类型的按钮时为 0
     */
    fun getTipsByType(type: BarButtonItem.Type): Long = items[type]?.tips ?: 0L
}
