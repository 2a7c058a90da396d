/*
 * Binds one favourite film list into a row: a 60×80 dp cover with 6 dp corners, a last-update
 * caption, a status tag and a certification badge chosen by the owner's auth type. Each view
 * property is set on every bind, and the badge background is reset first, so a reused row shows
 * nothing left over from an earlier item. Rows are matched by filmListId alone.
 */
package com.kotlin.tablet.adapter

import android.content.res.Resources
import android.util.TypedValue
import com.kotlin.android.app.data.entity.filmlist.MyFavorites
import com.kotlin.android.image.coil.ext.loadImage
import com.kotlin.android.ktx.ext.core.setGone
import com.kotlin.android.ktx.ext.core.setGradientBackground
import com.kotlin.android.ktx.ext.core.setVisible
import com.kotlin.android.mtime.ktx.formatTime
import com.kotlin.android.mtime.ktx.getDrawable
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.tablet.R
import com.kotlin.tablet.databinding.ItemMineMyCollectionBinding

/**
 * 我的收藏
 */
class MyFavoritesBinder(val favorites: MyFavorites) : MultiTypeBinder<ItemMineMyCollectionBinding>() {

    override fun onBind(binding: ItemMineMyCollectionBinding, position: Int) {
        binding.run {
            // Width and height are passed by position after the URL, and icon_film_list_bg_v is
            // passed as the drawable argument after the three flags.
            ivCover.loadImage(
                favorites.coverUrl,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60f, Resources.getSystem().displayMetrics).toInt(),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80f, Resources.getSystem().displayMetrics).toInt(),
                false,
                false,
                false,
                getDrawable(R.drawable.icon_film_list_bg_v),
                roundedRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, Resources.getSystem().displayMetrics)
            )
            // Formatted lastModifyTime followed by the literal 更新 suffix.
            tvUpdate.text = "${favorites.lastModifyTime.formatTime()}更新"
            tvStatus.apply {
                // The tag is visible only when status is exactly 100; any other value hides it.
                if (favorites.status != 100L) {
                    setGone()
                } else {
                    setVisible()
                }
                setGradientBackground(
                    colorStart = R.color.color_f6f6f6,
                    radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics)
                )
            }
            // Auth type 4 picks the institution badge, and 2 or 3 the filmer badge. Null or any
            // other value leaves ivCertIcon with no background.
            ivCertIcon.setBackgroundResource(0)
            favorites.userUserAuthType?.let {
                when (it.toLong()) {
                    4L -> ivCertIcon.setBackgroundResource(R.drawable.ic_institutions_cert)
                    2L, 3L -> ivCertIcon.setBackgroundResource(R.drawable.ic_filmer_cert)
                }
            }
        }
    }

    override fun getLayoutRes(): Int = R.layout.item_mine_my_collection
    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        if (other !is MyFavoritesBinder) {
            return false
        }
        // Only filmListId is compared, so a changed cover, time or status on the same list still
        // counts as the same content.
        return this.favorites.filmListId == other.favorites.filmListId
    }
}
