/*
 * Supplies a fixed "create photo" tile with no data. Each bind draws a stroked outline around its
 * root view before the base binding runs, and all instances compare as the same content.
 */
package com.kotlin.android.community.ui.person.binder

import com.kotlin.android.community.R
import com.kotlin.android.community.databinding.ItemCommunityPersonPhotoCreateBinding
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

class PersonPhotoCreateBinder : MultiTypeBinder<ItemCommunityPersonPhotoCreateBinding>() {

    override fun getLayoutRes(): Int  {
        return R.layout.item_community_person_photo_create
    }

    override fun onBind(binding: ItemCommunityPersonPhotoCreateBinding, position: Int) {
        // Applies a rounded outline with radius 2, stroke width 1 and the given stroke colour, in
        // whatever units ViewBackgroundBuilder uses, before super.onBind.
        ViewBackgroundBuilder.setStrokedBackground(
            binding.photoCreateRootView,
            radius = 2,
            strokeColor = R.color.color_ebedf2,
            strokeWidth = 1
        )
        super.onBind(binding, position)
    }

    override fun isContentSame(newItem: MultiTypeBinder<*>): Boolean {
        // Any two instances match because the tile holds no state.
        if (newItem is PersonPhotoCreateBinder) {
            return true
        }
        return false
    }
}
