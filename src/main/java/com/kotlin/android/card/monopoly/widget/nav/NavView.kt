package com.kotlin.android.card.monopoly.widget.nav

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.kotlin.android.card.monopoly.R

/**
 * 卡片大富翁的分段导航：两段或三段，选中项加粗并回调其下标
 */
class NavView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    enum class Category(@StringRes val title: Int) {
        TREASURE(R.string.card_monopoly_nav_treasure),
        PROP_CARD(R.string.card_monopoly_nav_prop_card),
        CARD_S(R.string.card_monopoly_nav_card_s),
        CARD_C(R.string.card_monopoly_nav_card_c),
        SUIT(R.string.card_monopoly_nav_suit),
        LIMIT(R.string.card_monopoly_nav_limit),
        SHOPPING(R.string.card_monopoly_nav_shopping),
        AUCTION(R.string.card_monopoly_nav_auction),
        BIDDING(R.string.card_monopoly_nav_bidding),
        FAKE_MALL(R.string.card_monopoly_nav_fake_mall),
        FAKE_CENTER(R.string.card_monopoly_nav_fake_center)
    }

    enum class Style {
        DOUBLE,
        TRIPLE
    }

    private var items: List<Category> = emptyList()
    private var action: ((dataIndex: Int) -> Unit)? = null
    private var style: Style = Style.DOUBLE

    /**
     * 当前选中项的下标（未选中为 -1）
     */
    var position: Int = -1
        private set

    init {
        orientation = HORIZONTAL
    }

    fun setItems(vararg categories: Category) {
        items = categories.toList()
        removeAllViews()
        items.forEachIndexed { index, category ->
            addView(TextView(context).apply {
                gravity = Gravity.CENTER
                setText(category.title)
                minHeight = (40 * resources.displayMetrics.density).toInt()
                setOnClickListener { selectItem(index) }
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    fun setStyle(style: Style) {
        this.style = style
    }

    fun setAction(action: ((dataIndex: Int) -> Unit)?) {
        this.action = action
    }

    /**
     * 选中第 [index] 项并回调
     */
    fun selectItem(index: Int) {
        if (index !in items.indices) {
            return
        }
        position = index
        for (i in 0 until childCount) {
            (getChildAt(i) as? TextView)?.apply {
                isSelected = i == index
                typeface = if (i == index) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            }
        }
        action?.invoke(index)
    }
}
