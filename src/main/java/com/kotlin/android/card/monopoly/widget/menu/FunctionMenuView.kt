package com.kotlin.android.card.monopoly.widget.menu

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.kotlin.android.card.monopoly.R

/**
 * 卡片大富翁的功能菜单：官方家族、游戏记录、排行榜、攻略、留言板、分享
 */
class FunctionMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    enum class Item(@StringRes val title: Int) {
        OFFICIAL_FAMILY(R.string.card_monopoly_menu_official_family),
        GAME_INFO(R.string.card_monopoly_menu_game_info),
        GAME_RANKING_LIST(R.string.card_monopoly_menu_ranking_list),
        GAME_GUIDE(R.string.card_monopoly_menu_game_guide),
        MSG_BOARD(R.string.card_monopoly_menu_msg_board),
        GAME_SHARE(R.string.card_monopoly_menu_share)
    }

    private var action: ((Item) -> Unit)? = null

    init {
        orientation = VERTICAL
        setBackgroundResource(R.color.color_ffffff)
        val h = (48 * resources.displayMetrics.density).toInt()
        Item.values().forEach { item ->
            addView(TextView(context).apply {
                gravity = Gravity.CENTER
                setText(item.title)
                setOnClickListener { action?.invoke(item) }
            }, LayoutParams(LayoutParams.MATCH_PARENT, h))
        }
    }

    fun setAction(action: ((Item) -> Unit)?) {
        this.action = action
    }
}
