/*
 * Shows the current issue's suits. show splits the given list into limit and common suits, fills
 * the inflated list and image views, and makes the overlay visible. The close and back buttons
 * both call hide.
 */
package com.kotlin.android.card.monopoly.widget.dialog.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.kotlin.android.app.data.entity.monopoly.Suit
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.databinding.ViewCurrentIssueBinding

/**
 * 本期发行：普通套装列表与限量套装，点关闭或返回隐藏
 */
class CurrentIssueView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewCurrentIssueBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.titleLabel.setText(R.string.card_monopoly_current_issue)
        binding.commonLabel.setText(R.string.card_monopoly_nav_suit)
        binding.limitLabel.setText(R.string.card_monopoly_nav_limit)
        binding.closeView.setOnClickListener { hide() }
        binding.backView.setOnClickListener { hide() }
        visibility = GONE
    }

    /**
     * 限量套装（[Suit.suitType] 为 2）单独显示，其余进入普通列表
     */
    fun show(suits: List<Suit>?) {
        // Suits with suitType 2 go to limit, and the rest keep their order in common; for example,
        // types 1, 2, 1 give two common suits and one limit suit. Only the first limit suit is
        // displayed, and a null list shows empty content with the limit section hidden.
        val (limit, common) = suits.orEmpty().partition { it.suitType == 2L }
        binding.issueSuitsView.data = common
        binding.suitImageView.data = limit.firstOrNull()
        binding.limitLayout.visibility = if (limit.isEmpty()) GONE else VISIBLE
        binding.limitLabel.visibility = binding.limitLayout.visibility
        visibility = VISIBLE
    }

    fun hide() {
        visibility = GONE
    }
}
