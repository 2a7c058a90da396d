/*
 * Shows a box-opening result panel built in code: a title, a gold reward line, a card list and
 * confirm and close buttons. setData fills these from the OpenBoxData, show and hide only toggle
 * visibility, and the panel starts hidden. Confirm hides the panel and passes the selected cards
 * to the setAction callback. Close hides it and calls the setDismiss callback, so each button
 * reports to one callback only.
 */
package com.kotlin.android.card.monopoly.widget.dialog.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.kotlin.android.app.data.entity.monopoly.Box
import com.kotlin.android.app.data.entity.monopoly.Card
import com.kotlin.android.app.data.entity.monopoly.RewardInfo
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.widget.card.view.SelectCardView

/**
 * 开宝箱结果：显示宝箱里的卡片供选取，确定后回调选中的卡片
 */
class OpenBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * 打开的宝箱与其奖励
     */
    data class OpenBoxData(
        var box: Box? = null,
        var info: RewardInfo? = null
    )

    /**
     * Readable from outside but replaced only through setData; it stays null until then.
     */
    var data: OpenBoxData? = null
        private set

    private val titleView = TextView(context).apply { gravity = Gravity.CENTER; textSize = 17f }
    private val rewardView = TextView(context).apply { gravity = Gravity.CENTER }
    private val selectCardView = SelectCardView(context).apply { selectModel = SelectCardView.SelectModel.MULTIPART }
    private val confirmView = TextView(context).apply {
        gravity = Gravity.CENTER
        setText(R.string.card_monopoly_pick_cards)
    }
    private val closeView = TextView(context).apply {
        gravity = Gravity.CENTER
        setText(R.string.card_monopoly_close)
    }

    private var dismiss: (() -> Unit)? = null
    private var action: ((List<Card>?) -> Unit)? = null

    init {
        orientation = VERTICAL
        setBackgroundResource(R.color.color_ffffff)
        // 44 dp in pixels, shared by the confirm and close rows; at density 3 this is 132 px.
        val h = (44 * resources.displayMetrics.density).toInt()
        addView(titleView)
        addView(rewardView)
        addView(selectCardView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(confirmView, LayoutParams(LayoutParams.MATCH_PARENT, h))
        addView(closeView, LayoutParams(LayoutParams.MATCH_PARENT, h))
        confirmView.setOnClickListener {
            hide()
            // The panel is hidden before the callback runs, and toList copies the selection, so
            // the callback's list does not change with later picks.
            action?.invoke(selectCardView.selectedCards.toList())
        }
        closeView.setOnClickListener {
            hide()
            dismiss?.invoke()
        }
        visibility = GONE
    }

    fun setData(data: OpenBoxData?) {
        this.data = data
        titleView.text = data?.box?.cardBoxName
        val gold = data?.info?.gold ?: 0L
        // A gold of zero or less, or missing info, leaves the reward line empty; a gold of 50 is
        // formatted into card_monopoly_reward_gold.
        rewardView.text = if (gold > 0) getFormattedString(R.string.card_monopoly_reward_gold, gold) else ""
        selectCardView.setData(data?.info?.cardList)
    }

    /**
     * 关闭时回调（开盒完成）
     */
    fun setDismiss(dismiss: (() -> Unit)?) {
        this.dismiss = dismiss
    }

    /**
     * 确定选卡时回调选中的卡片
     */
    fun setAction(action: ((List<Card>?) -> Unit)?) {
        this.action = action
    }

    fun show() {
        visibility = VISIBLE
    }

    fun hide() {
        visibility = GONE
    }

    /**
     * Passes args to Context.getString as format arguments; the spread operator is needed to
     * forward the vararg.
     */
    fun getFormattedString(@StringRes resId: Int, vararg args: Any): String = context.getString(resId, *args)
}
