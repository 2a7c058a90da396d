/*
 * Shows a friend's wish card, the card's name and the wish text, with a button that passes the
 * current wish to action. Setting data refills every child and hides the whole view when the wish
 * or its card is null. The view starts hidden, so nothing shows until it is given data that has a
 * card.
 */
package com.kotlin.android.card.monopoly.widget.wish

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.kotlin.android.app.data.entity.monopoly.FriendWish
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.databinding.ViewHelpWishBinding

/**
 * TA 的心愿：心愿卡片与心愿内容，点击 [action] 帮 TA 实现心愿；没有心愿时隐藏
 */
class HelpWishView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewHelpWishBinding.inflate(LayoutInflater.from(context), this, true)

    var action: ((wish: FriendWish) -> Unit)? = null

    var data: FriendWish? = null
        set(value) {
            field = value
            fillData()
        }

    init {
        binding.titleView.setText(R.string.card_monopoly_ta_wish)
        binding.actionView.setText(R.string.card_monopoly_help_wish)
        // Data is read when the click happens, so the click always uses the wish shown at that
        // moment; with data null or action unset nothing happens.
        binding.actionView.setOnClickListener { data?.let { action?.invoke(it) } }
        visibility = GONE
    }

    private fun fillData() {
        val wish = data
        visibility = if (wish?.card == null) GONE else VISIBLE
        binding.cardImageView.setCard(wish?.card)
        binding.descView.text = wish?.card?.cardName.orEmpty()
        binding.taWishView.text = wish?.content.orEmpty()
    }
}
