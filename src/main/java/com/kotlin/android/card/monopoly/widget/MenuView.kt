/*
 * A LinearLayout subclass with no children or logic of its own; its only member is the Style enum
 * with two values, SELF and FRIEND.
 */
package com.kotlin.android.card.monopoly.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * 卡片大富翁的功能菜单；[Style] 区分看自己（[Style.SELF]）还是看好友（[Style.FRIEND]）
 */
class MenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    enum class Style {
        SELF,
        FRIEND
    }
}
