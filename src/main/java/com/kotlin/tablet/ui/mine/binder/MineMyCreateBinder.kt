/*
 * Shows one created film list entry as a list row: it loads the cover at a fixed dip size with
 * rounded corners and a fallback drawable, then shows the last-modified time with a fixed suffix.
 */
package com.kotlin.tablet.ui.mine.binder

import android.content.res.Resources
import android.util.TypedValue
import com.kotlin.android.app.data.entity.filmlist.MyCreate
import com.kotlin.android.image.coil.ext.loadImage
import com.kotlin.android.mtime.ktx.formatTime
import com.kotlin.android.mtime.ktx.getDrawable
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.tablet.R
import com.kotlin.tablet.databinding.ItemMineMyCreateBinding

class MineMyCreateBinder(val bean: MyCreate) : MultiTypeBinder<ItemMineMyCreateBinding>() {
    override fun getLayoutRes() = R.layout.item_mine_my_create

    override fun onBind(binding: ItemMineMyCreateBinding, position: Int) {
        // Dip values are converted with system display metrics. At density 2.0, for example, the
        // cover is 120 by 160 pixels with a 12-pixel radius.
        binding.mCoverIv.loadImage(
            bean.coverUrl,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60f, Resources.getSystem().displayMetrics).toInt(),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80f, Resources.getSystem().displayMetrics).toInt(),
            defaultImg = getDrawable(R.drawable.icon_film_list_bg_v),
            roundedRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, Resources.getSystem().displayMetrics)
        )
        binding.mUpdateTimeTv.text = bean.lastModifyTime.formatTime() + "更新"
    }

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        // Rows count as the same content whenever their film list ids match, even if the cover or
        // time differs.
        return (other is MineMyCreateBinder) && bean.filmListId == other.bean.filmListId
    }
}
