/*
 * Binds a user's works entry. ReviewStatusHelper first decides whether the status label shows; the
 * label then gets a 4dp end margin only when visible, and the price is shown formatted with its
 * unit. Rows compare by the view bean.
 */
package com.kotlin.android.community.ui.person.binder

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MarginLayoutParamsCompat
import com.kotlin.android.community.R
import com.kotlin.android.community.databinding.ItemCommunityPersonWorksBinding
import com.kotlin.android.community.ui.person.bean.UserHomeFundingViewBean
import com.kotlin.android.mtime.ktx.PriceUtils
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import m1.ReviewStatusHelper

class PersonWorksBinder(val worksId: Long, val viewBean: UserHomeFundingViewBean) : MultiTypeBinder<ItemCommunityPersonWorksBinding>() {

    /**
     * 4dp converted once with system display metrics and truncated; at density 2.5 it is 10 px.
     */
    private val endMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().displayMetrics).toInt()

    override fun getLayoutRes(): Int = R.layout.item_community_person_works

    override fun onBind(binding: ItemCommunityPersonWorksBinding, position: Int) {
        // Must run before the margin step, which reads the visibility this call sets.
        ReviewStatusHelper.bindStatus(binding.tvStatus, worksId, viewBean.reviewStatus)
        // A visible label gets endMargin to space it from what follows; a hidden one gets 0 so a
        // reused view drops the old gap.
        val marginEnd = when (binding.tvStatus.visibility == View.VISIBLE) {
            true -> endMargin
            else -> 0
        }
        // MarginLayoutParamsCompat sets the end margin, which respects layout direction;
        // reassigning layoutParams applies the change.
        binding.tvStatus.layoutParams = (binding.tvStatus.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            MarginLayoutParamsCompat.setMarginEnd(this, marginEnd)
        }
        binding.tvPrice.text = PriceUtils.formatWithUnit(viewBean.price)
    }

    override fun isContentSame(newItem: MultiTypeBinder<*>): Boolean {
        // Only viewBean is compared; worksId is ignored in the content check.
        if (newItem is PersonWorksBinder && newItem.viewBean == viewBean) {
            return true
        }
        return false
    }

}
