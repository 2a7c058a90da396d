/*
 * Keeps the four option views in one list and a single selected index. The list position is both
 * the selection key and, plus one, the type passed to the listener, so reordering the list changes
 * the reported types.
 */
package com.kotlin.android.community.family.component.ui.manage.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.kotlin.android.community.family.component.databinding.ViewFilterFamilyBinding

/**
 * 家族详情的帖子筛选：精华、热门、最新、最新回复。点中一项时选中它并回调它的筛选类型
 * （按排列顺序从 1 起）；再点已选中的一项不回调。
 */
class FamilyFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewFilterFamilyBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * For example, tvBest reports 1 and tvReply reports 4.
     */
    private val options: List<TextView> = listOf(binding.tvBest, binding.tvHot, binding.tvNew, binding.tvReply)

    private var onClickType: ((Long) -> Unit)? = null

    /**
     * -1 means no option is chosen yet, so the first click on any option always reports.
     */
    private var selected = -1

    init {
        options.forEachIndexed { index, view ->
            view.setOnClickListener { select(index) }
        }
    }

    fun setOnClickType(listener: (Long) -> Unit) {
        onClickType = listener
    }

    private fun select(index: Int) {
        if (index == selected) {
            return
        }
        selected = index
        options.forEachIndexed { i, view -> view.isSelected = i == index }
        // tvNew at index 2 reports 3; the listener may still be null, in which case only the
        // selection changes.
        onClickType?.invoke(index + 1L)
    }
}
