/*
 * Shows one medal in a list. A medal that is not lit gets a zero-saturation colour filter on its
 * icon and a grey name colour, while a lit one keeps what the layout sets. Items match by
 * medalInfo only.
 */
package com.kotlin.android.mine.binder

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import com.kotlin.android.app.data.entity.community.medal.MedalData
import com.kotlin.android.mine.R
import com.kotlin.android.mine.databinding.ItemMedalBinding
import com.kotlin.android.mtime.ktx.getColorRes
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * 勋章
 */
class MedalBinder(
    var medalInfo: MedalData.MedalInfos,
    private val isLight: Boolean
) : MultiTypeBinder<ItemMedalBinding>() {

    override fun onBind(binding: ItemMedalBinding, position: Int) {
        super.onBind(binding, position)
        //如果未点亮，则设置为灰度图
        if (!isLight) {
            val matrix = ColorMatrix()
            matrix.setSaturation(0F)
            binding.icon.colorFilter = ColorMatrixColorFilter(matrix)
            //设置名字颜色为灰色
            binding.nameTv.setTextColor(getColorRes(R.color.color_404C57))
        }
    }

    /**
     * isLight is not compared, so a change in lit state alone does not count as a content change.
     */
    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        return other is MedalBinder && other.medalInfo == this.medalInfo
    }

    override fun getLayoutRes(): Int  = R.layout.item_medal
}
