package com.kotlin.android.card.monopoly.widget.dialog.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.kotlin.android.app.data.entity.monopoly.Card
import com.kotlin.android.app.data.entity.monopoly.PropCard
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.widget.card.image.CardImageView

/**
 * 奖励：道具卡（有则显示其封面和名称）和金币数
 */
class RewardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val propImageView = CardImageView(context)
    private val propView = TextView(context)
    private val coinView = TextView(context)

    var data: RewardData? = null
        set(value) {
            field = value
            fillData()
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        val size = (40 * resources.displayMetrics.density).toInt()
        addView(propImageView, LayoutParams(size, size))
        addView(propView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(coinView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        fillData()
    }

    private fun fillData() {
        val tool = data?.rewardToolInfo
        propImageView.visibility = if (tool == null) GONE else VISIBLE
        propView.visibility = propImageView.visibility
        propImageView.card = tool?.let { Card(cardCover = it.toolCover) }
        propView.text = tool?.toolName.orEmpty()
        coinView.text = context.getString(R.string.reward_gold_coin) + (data?.rewardGold ?: 0L)
    }

    /**
     * [rewardToolInfo] 奖励的道具卡，[rewardGold] 奖励的金币
     */
    data class RewardData(
        var rewardToolInfo: PropCard? = null,
        var rewardGold: Long = 0L
    )
}
