/*
 * Binds one user tag into a list item for a multi-type adapter and styles its text by whether the
 * view bean is selected. Both pixel sizes are computed once per binder from system display
 * metrics, and content equality depends only on the view bean.
 */
package com.kotlin.android.community.ui.person.tag.adapter

import android.content.res.Resources
import android.util.TypedValue
import com.kotlin.android.community.R
import com.kotlin.android.community.databinding.ItemPersonTagBinding
import com.kotlin.android.community.ui.person.bean.UserTagViewBean
import com.kotlin.android.ktx.ext.core.setGradientBackground
import com.kotlin.android.ktx.ext.core.setGradientBackgroundWithDefaults
import com.kotlin.android.mtime.ktx.getColor
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

class PersonTagItemBinder(
    val viewBean: UserTagViewBean
) : MultiTypeBinder<ItemPersonTagBinding>() {

    /**
     * One dip converted to pixels and truncated by toInt, so a density of 1.5 gives 1 px.
     */
    private val strokeWidth =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 1f,
            Resources.getSystem().displayMetrics
        ).toInt()

    /**
     * Fifty dip kept as float pixels and used as the corner radius in both states, not as a width.
     */
    private val minWidth =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 50f,
            Resources.getSystem().displayMetrics
        )


    override fun getLayoutRes(): Int = R.layout.item_person_tag

    override fun onBind(binding: ItemPersonTagBinding, position: Int) {
        // Comparing with true makes a null isSelect fall through to the unselected style.
        if (viewBean.isSelect == true) {
            binding.tagText.setTextColor(getColor(R.color.color_20a0da))
            binding.tagText.setGradientBackground(
                solidColorRes = R.color.color_20a0da_alpha_10,
                corners = minWidth
            )
        } else {
            binding.tagText.setTextColor(getColor(R.color.color_404c57))
            binding.tagText.setGradientBackgroundWithDefaults(
                strokeColorResId = R.color.color_f2f3f6,
                strokeWidth = strokeWidth,
                cornerRadius = minWidth
            )
        }
    }

    /**
     * Content is the same only when the other binder is also a tag binder and its view bean is
     * equal by ==.
     */
    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        return other is PersonTagItemBinder && other.viewBean == viewBean
    }

}
