/*
 * Binds a spoiler text row, exposing itself to the layout through the viewModel variable and
 * comparing rows by their spoiler string.
 */
package com.kotlin.android.ugc.detail.component.binder

import com.kotlin.android.ugc.detail.component.BR
import android.content.res.Resources
import android.util.TypedValue
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.ugc.detail.component.R
import com.kotlin.android.ugc.detail.component.databinding.ItemUgcDetailSpoilerBinding
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

open class UgcSpoilerBinder(var spoiler: String): MultiTypeBinder<ItemUgcDetailSpoilerBinding>() {

    override val variableId: Int = BR.viewModel

    override fun onBind(binding: ItemUgcDetailSpoilerBinding, position: Int) {
        super.onBind(binding, position)
        // Runs on every bind and gives the text view a background in color_f2f3f6 with a 12 dp
        // value converted to pixels from the system display metrics. For example, at density 3.0
        // this becomes 36 px.
        ViewBackgroundBuilder.setBackground(
                binding.textView,
                R.color.color_f2f3f6,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics).toInt()
        )
    }

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        return other is UgcSpoilerBinder && other.spoiler == spoiler
    }

    override fun getLayoutRes(): Int = R.layout.item_ugc_detail_spoiler
}
