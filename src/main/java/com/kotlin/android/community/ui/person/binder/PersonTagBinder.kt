/*
 * Binds one tag label, giving its text view a rounded background on each bind. Rows are matched by
 * tag name.
 */
package com.kotlin.android.community.ui.person.binder

import android.content.res.Resources
import android.util.TypedValue
import com.kotlin.android.community.R
import com.kotlin.android.community.databinding.ItemCommunityPersonTagBinding
import com.kotlin.android.ktx.ext.core.setGradientBackground
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

class PersonTagBinder(val tagName: String) : MultiTypeBinder<ItemCommunityPersonTagBinding>() {

    /**
     * Despite its name, this 8dp value serves only as the background corner radius, e.g. 24f px at
     * density 3.
     */
    private val textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics)

    override fun getLayoutRes(): Int = R.layout.item_community_person_tag

    override fun onBind(binding: ItemCommunityPersonTagBinding, position: Int) {
        // super.onBind is not called, so only this background setup runs on bind.
        binding.tagTv.setGradientBackground(
            colorStart = R.color.color_f2f3f6,
            radius = textSize
        )
    }

    override fun isContentSame(newItem: MultiTypeBinder<*>): Boolean {
        // Two tag rows are the same content exactly when their tag names are equal.
        return newItem is PersonTagBinder && newItem.tagName == tagName
    }
}
