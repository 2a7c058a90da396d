/*
 * A horizontal row of TextViews built from a SuitCategory list, one per category in list order, so
 * a child's index equals its category's index. Tapping a child goes through setCurrentItem, which
 * stores the index, restyles every child via syncItems and then calls the action with the
 * category. Theme and selection are both applied only in syncItems, so changing either repaints
 * the existing children.
 */
package com.kotlin.android.card.monopoly.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.kotlin.android.app.data.entity.monopoly.SuitCategory

/**
 * 卡池分类条：一排分类名，选中项加粗并回调其分类；[Theme] 决定文字颜色（浅色背景用深色字）
 */
class CenterBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Each theme holds an unselected and a selected text color as ARGB ints.
     */
    enum class Theme(val normalColor: Int, val selectedColor: Int) {
        LIGHT(Color.parseColor("#8798AF"), Color.parseColor("#1D2736")),
        DARK(Color.parseColor("#B3FFFFFF"), Color.WHITE)
    }

    private var theme = Theme.LIGHT
    private var categories: List<SuitCategory> = emptyList()
    private var action: ((category: SuitCategory) -> Unit)? = null
    /**
     * -1 means nothing is selected.
     */
    private var position = -1

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    fun setTheme(theme: Theme) {
        this.theme = theme
        syncItems()
    }

    fun setAction(action: ((category: SuitCategory) -> Unit)?) {
        this.action = action
    }

    fun setCategories(categories: List<SuitCategory>) {
        this.categories = categories
        // A new list clears the selection without calling the action, so all new items start
        // unselected.
        position = -1
        removeAllViews()
        // 12dp of horizontal padding converted by screen density, e.g. 36px at density 3.
        val padding = (12 * resources.displayMetrics.density).toInt()
        categories.forEachIndexed { index, category ->
            addView(TextView(context).apply {
                gravity = Gravity.CENTER
                text = category.shortName.orEmpty()
                setPadding(padding, 0, padding, 0)
                minHeight = (36 * resources.displayMetrics.density).toInt()
                // The index is captured per item and stays valid until the next setCategories
                // rebuilds the views.
                setOnClickListener { setCurrentItem(index) }
            }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }
        syncItems()
    }

    /**
     * 选中第 [index] 个分类并回调
     */
    fun setCurrentItem(index: Int) {
        // An index outside the list is ignored with no change; selecting the current index again
        // still calls the action.
        val category = categories.getOrNull(index) ?: return
        position = index
        syncItems()
        action?.invoke(category)
    }

    private fun syncItems() {
        for (i in 0 until childCount) {
            (getChildAt(i) as? TextView)?.apply {
                isSelected = i == position
                typeface = if (i == position) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                setTextColor(if (i == position) theme.selectedColor else theme.normalColor)
            }
        }
    }
}
