/*
 * Binds a crowdfunding entry to its card. Each bind sets the top margin by position, draws a
 * stroked rounded outline and lets ReviewStatusHelper show or hide the status label. When that
 * label is visible, it reserves room before the name with a transparent image span. It then shows
 * either a reservation count or the raised amount and supporter count, depending on status. The
 * dimension fields are computed once per binder and reused on every bind.
 */
package com.kotlin.android.community.ui.person.binder

import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import com.kotlin.android.community.R
import com.kotlin.android.community.databinding.ItemCommunityPersonFundingBinding
import com.kotlin.android.community.ui.person.bean.UserHomeFundingViewBean
import com.kotlin.android.ktx.ext.core.setGone
import com.kotlin.android.ktx.ext.core.setGradientBackgroundWithDefaults
import com.kotlin.android.ktx.ext.core.setVisible
import com.kotlin.android.mtime.ktx.PriceUtils
import com.kotlin.android.mtime.ktx.formatCount
import com.kotlin.android.mtime.ktx.getColor
import com.kotlin.android.mtime.ktx.getString
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import m1.ReviewStatusHelper

class PersonFundingBinder(
    val fundingId: Long,
    val viewBean: UserHomeFundingViewBean
) : MultiTypeBinder<ItemCommunityPersonFundingBinding>() {

    /**
     * dp values are turned into pixels with system display metrics; at density 2 this gives 12 px
     * top spacing, 2 px stroke, 16f corner radius and 4 px image spacing.
     */
    private val topSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, Resources.getSystem().displayMetrics).toInt()

    private val dividerHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics).toInt()

    private val cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics)

    private val imageSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, Resources.getSystem().displayMetrics).toInt()

    /**
     * A zero-size UNSPECIFIED spec lets the status label measure at its natural size, independent
     * of any parent.
     */
    private val emptyMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

    override fun getLayoutRes(): Int = R.layout.item_community_person_funding

    // Puts a transparent image of the given size before the name to leave room for the status label
    private fun createImageNameSpan(name: String, width: Int, height: Int): SpannableStringBuilder {
        // The image span replaces characters 0 to 3, the three-letter prefix, so the prefix must
        // stay exactly three characters; for name "A" the text is "img A" and only " A" shows
        // after the gap.
        val imagePlaceholder = "img $name"
        val spannable = SpannableStringBuilder(imagePlaceholder)
        ColorDrawable(getColor(R.color.transparent)).apply {
            // The drawable's bounds set the gap's size; being transparent, it takes space without
            // drawing anything.
            setBounds(0, 0, width, height)
            spannable.setSpan(ImageSpan(this), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }

    override fun onBind(binding: ItemCommunityPersonFundingBinding, position: Int) {
        with(binding) {
            // Positions 0 and 1 get topSpacing and every later position gets 0, so reused views
            // always reset their margin.
            root.layoutParams = (root.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                topMargin = when {
                    position < 2 -> topSpacing
                    else -> 0
                }
            }

            root.setGradientBackgroundWithDefaults(
                strokeColorResId = R.color.color_f3f3f4,
                strokeWidth = dividerHeight,
                cornerRadius = cornerRadius
            )
            // bindStatus sets the label's visibility, and the name branch below reads that
            // visibility, so this call must come first.
            ReviewStatusHelper.bindStatus(mStatusTv, fundingId, viewBean.reviewStatus)
            mNameTv.text = if (mStatusTv.visibility == View.VISIBLE) {
                // The label is measured here because it may not be laid out yet; with a label 40
                // px wide at density 2, the gap becomes 44 px.
                mStatusTv.measure(emptyMeasureSpec, emptyMeasureSpec)
                createImageNameSpan(
                    name = viewBean.name,
                    width = mStatusTv.measuredWidth + imageSpacing,
                    height = mStatusTv.measuredHeight
                )
            } else viewBean.name

            // Status 0 shows only the reservation count; any other status shows amount and
            // supporters. Each branch sets both groups' visibility so a reused view never keeps
            // the other state.
            if (viewBean.status == 0L) {
                mAmountSupportGroup.setGone()
                mReservationNumberTv.setVisible()
                mReservationNumberTv.text = getString(
                    R.string.community_person_funding_reservation_num,
                    viewBean.reservationNumber.formatCount()
                )
            } else {
                mAmountSupportGroup.setVisible()
                mReservationNumberTv.setGone()
                mAmountTv.text = getString(R.string.community_person_funding_amount, PriceUtils.formatWithUnit(viewBean.totalAmount))
                mSupportTv.text = getString(R.string.community_person_funding_support, viewBean.crowdfundingNumber.formatCount())
            }
        }
    }

    override fun isContentSame(newItem: MultiTypeBinder<*>): Boolean {
        // Only viewBean is compared; fundingId takes no part in the content check.
        if (newItem is PersonFundingBinder && newItem.viewBean == viewBean) {
            return true
        }
        return false
    }
}
