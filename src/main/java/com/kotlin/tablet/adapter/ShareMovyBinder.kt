/*
 * Binds one ShareMovy from a shared list, chosen by adapter position, into a share card with a 12
 * dp rounded image background and a title.
 */
package com.kotlin.tablet.adapter

import android.content.res.Resources
import android.util.TypedValue
import com.kotlin.android.app.data.entity.filmlist.ShareMovy
import com.kotlin.android.ktx.ext.core.setGradientBackground
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.tablet.R
import com.kotlin.tablet.databinding.ItemFilmDetailsShareLayoutBinding

class ShareMovyBinder(val shareMovies: MutableList<ShareMovy>) : MultiTypeBinder<ItemFilmDetailsShareLayoutBinding>() {
    override fun onBind(binding: ItemFilmDetailsShareLayoutBinding, position: Int) {
        binding.apply {
            shareMovy = shareMovies[position]

            ivImageUrl.setGradientBackground(
                radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics)
            )
            // titleCn is used unless it is null or empty, and otherwise titleEn is used as it is;
            // a blank titleCn such as " " still counts as set.
            if (shareMovies[position].titleCn != "" && shareMovies[position].titleCn != null) {
                tvTitle.text = shareMovies[position].titleCn
            } else {
                tvTitle.text = shareMovies[position].titleEn
            }
        }
    }

    override fun getLayoutRes() = R.layout.item_film_details_share_layout
    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        // Any two ShareMovyBinder instances compare as the same content, whatever their lists
        // hold.
        return other is ShareMovyBinder
    }
}
