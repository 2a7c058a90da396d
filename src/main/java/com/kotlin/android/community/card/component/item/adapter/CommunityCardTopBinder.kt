/*
 * Binds the pinned-date card, which shows the current date taken from TimeExt rather than from the
 * item, plus a tag and a date box with rounded gradient backgrounds. onBind fills in the date
 * texts, connects the bottom bar to this binder and styles the two backgrounds.
 */
package com.kotlin.android.community.card.component.item.adapter

import android.content.res.Resources
import android.util.TypedValue
import com.kotlin.android.community.card.component.R
import com.kotlin.android.community.card.component.databinding.ItemCommunityCardTopBinding
import com.kotlin.android.community.card.component.item.bean.CommunityCardItem
import com.kotlin.android.ktx.ext.core.setGradientBackgroundWithDefaults
import com.kotlin.android.ktx.ext.time.TimeExt

/**
 * <pre>
 *     desc   : 圈子捆绑器 置顶日期
 * </pre>
 */
class CommunityCardTopBinder(item: CommunityCardItem) :
    CommunityCardBaseBinder<ItemCommunityCardTopBinding>(item) {

    override fun onBind(binding: ItemCommunityCardTopBinding, position: Int) {
        // The day, year and month come from TimeExt at bind time, so a card that is rebound later
        // shows the date of that later bind.
        val day = TimeExt.getDateField(5).toString()
        val year = TimeExt.getFormattedDate()
        val month = TimeExt.getDateField(1).toString()
        binding.dateDayTv.text = day
        // The year and the month share one view, separated by a line break.
        binding.dateMonthTv.text = "${year}\n${month}"
        binding.bottomBinding.setBinder(this@CommunityCardTopBinder)
        // Both backgrounds use a 5 dp corner radius converted to pixels; they differ in start
        // colour and direction value.
        binding.topTagTv.setGradientBackgroundWithDefaults(
            startColorResId = R.color.color_20a0da,
            cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, Resources.getSystem().displayMetrics),
            direction = 3
        )
        binding.dateLayout.setGradientBackgroundWithDefaults(
            startColorResId = R.color.color_f2f3f6,
            cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, Resources.getSystem().displayMetrics),
            direction = 14
        )
    }

    override fun getLayoutRes() = R.layout.item_community_card_top
}
