package com.kotlin.android.mine.ui.reward.adapter

import android.content.res.Resources
import android.text.Html
import android.util.TypedValue
import com.kotlin.android.app.data.entity.mine.CreatorRewardInfo
import com.kotlin.android.ktx.ext.core.setGone
import com.kotlin.android.ktx.ext.core.setGradientBackground
import com.kotlin.android.ktx.ext.core.setVisible
import com.kotlin.android.mine.R
import com.kotlin.android.mine.databinding.ItemRewardLayoutBinding
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * Binds one reward row; highlight reaches the layout as rewardOwned.
 */
class RewardItemBinder(
    val list: CreatorRewardInfo,
    val highlight: Boolean) : MultiTypeBinder<ItemRewardLayoutBinding>() {

    override val layoutRes: Int
        get() = R.layout.item_reward_layout

    override fun areContentsTheSame(other: MultiTypeBinder<*>): Boolean {
        return other is RewardItemBinder
    }

    override fun bind(binding: ItemRewardLayoutBinding, position: Int) {
        binding.rewardInfo = list
        binding.rewardOwned = highlight
        // Status 2 gets the 20a0da stroke color, while 1 and every other value share cbd0d7. The
        // 8dp corners and 1dp stroke use system display metrics, so density 3 gives a 24px radius
        // and a 3px stroke.
        when (list.status) {
            1L -> binding.statusView.setGradientBackground(rippleDisableColor = R.color.color_cbd0d7, radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics), strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics).toInt())
            2L -> binding.statusView.setGradientBackground(rippleDisableColor = R.color.color_20a0da, radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics), strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics).toInt())
            else -> binding.statusView.setGradientBackground(rippleDisableColor = R.color.color_cbd0d7, radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics), strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics).toInt())
        }
        // Both branches run on every bind, so a recycled view never keeps the previous row's
        // visibility. mViewTwo is hidden only when position equals lastPosition.
        if (lastPosition == position) {
            binding.mViewTwo.setGone()
        } else {
            binding.mViewTwo.setVisible()
        }
        // details is parsed as HTML, so tags in it render as formatting, not literal text.
        binding.detailsView.text = Html.fromHtml(list.details)
    }
}
