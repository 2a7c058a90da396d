/*
 * Builds one row of a multi-type reward list from a CreatorRewardInfo and a highlight flag. The
 * adapter asks isContentSame whether a replacement binder shows the same content, and calls onBind
 * to fill ItemRewardLayoutBinding. onBind sets the binding variables, outlines the status label by
 * status, and hides the divider on the last row. It then renders the details as HTML.
 */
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
 * Binds one reward row; highlight reaches the layout as selected.
 */
class RewardItemBinder(
    val list: CreatorRewardInfo,
    val highlight: Boolean) : MultiTypeBinder<ItemRewardLayoutBinding>() {

    override fun getLayoutRes(): Int
        = R.layout.item_reward_layout

    /**
     * Returns true only for another RewardItemBinder whose list is equal and whose highlight
     * matches, so a change of highlight alone counts as changed content.
     */
    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        return other is RewardItemBinder && other.list == list && other.highlight == highlight
    }

    override fun onBind(binding: ItemRewardLayoutBinding, position: Int) {
        binding.rewardInfo = list
        binding.selected = highlight
        // Status 2 gets the color_20a0da stroke; status 1 and every other value get color_cbd0d7.
        // All use a transparent fill, 8dp corners and a 1dp stroke. These are converted with the
        // system display metrics, so at density 2.0 that is 16px corners and a 2px stroke.
        when (list.status) {
            1L -> binding.statusText.setGradientBackground(solidColorRes = android.R.color.transparent, strokeColorRes = R.color.color_cbd0d7, corners = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics), strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics).toInt())
            2L -> binding.statusText.setGradientBackground(solidColorRes = android.R.color.transparent, strokeColorRes = R.color.color_20a0da, corners = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics), strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics).toInt())
            else -> binding.statusText.setGradientBackground(solidColorRes = android.R.color.transparent, strokeColorRes = R.color.color_cbd0d7, corners = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics), strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics).toInt())
        }
        // Both branches run on every bind, so a recycled view never keeps the previous row's
        // visibility. lineView is hidden only when position equals lastPosition.
        if (getLastPosition() == position) {
            binding.lineView.setGone()
        } else {
            binding.lineView.setVisible()
        }
        // Details are parsed as HTML markup, so tags become styled text rather than showing
        // literally.
        binding.detailsText.text = Html.fromHtml(list.details)
    }
}
