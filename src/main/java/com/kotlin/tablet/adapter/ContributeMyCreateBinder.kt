/*
 * Shows one of the user's own film lists as a row. onBind loads the cover and wires the contribute
 * text to the binder's click, and the layout's data binding fills in the rest.
 */
package com.kotlin.tablet.adapter

import android.content.res.Resources
import android.util.TypedValue
import com.kotlin.android.app.data.entity.filmlist.MyCreate
import com.kotlin.android.image.coil.ext.loadImage
import com.kotlin.android.ktx.ext.click.click
import com.kotlin.android.mtime.ktx.getDrawable
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.tablet.BR
import com.kotlin.tablet.R
import com.kotlin.tablet.databinding.ItemContributeMyCreateBinding

/**
 * One of the user's own film lists on the contribute page; the layout binds the title and film
 * count, a tap on the contribute text goes to the page's item click.
 */
class ContributeMyCreateBinder(val bean: MyCreate) : MultiTypeBinder<ItemContributeMyCreateBinding>() {

    val myCreate: MyCreate get() = bean

    override val variableId: Int = BR.g

    override fun getLayoutRes(): Int = R.layout.item_contribute_my_create

    override fun onBind(binding: ItemContributeMyCreateBinding, position: Int) {
        // Sizes are converted from dp to pixels with the system display metrics. At a density of
        // 2.0 this asks for a 120 by 160 pixel image with a 12 pixel corner radius, and toInt
        // drops any fraction.
        binding.ivCover.loadImage(
            bean.coverUrl,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60f, Resources.getSystem().displayMetrics).toInt(),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80f, Resources.getSystem().displayMetrics).toInt(),
            defaultImg = getDrawable(R.drawable.icon_film_list_bg_v),
            roundedRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, Resources.getSystem().displayMetrics)
        )
        binding.tvContribute.click { onClick(this) }
    }

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        // Only filmListId is compared, so a list whose title or film count changed but kept its id
        // counts as the same content.
        return other is ContributeMyCreateBinder && bean.filmListId == other.bean.filmListId
    }
}
