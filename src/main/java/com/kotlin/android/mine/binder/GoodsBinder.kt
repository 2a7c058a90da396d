/*
 * Binds one goods entry into ItemMemberGoodsBinding. onBind caps the needed count, puts it into a
 * localized format string, bolds and colours its leading characters, and gives the action view a
 * rounded background. isContentSame compares id, isHiddenDes and mNeedNum, so a change in any of
 * the three counts as new content.
 */
package com.kotlin.android.mine.binder

import android.util.Range
import com.kotlin.android.mine.R
import com.kotlin.android.mine.bean.GoodsViewBean
import com.kotlin.android.mine.databinding.ItemMemberGoodsBinding
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.mtime.ktx.getColor
import com.kotlin.android.mtime.ktx.getString
import com.kotlin.android.ktx.ext.span.boldRanges
import com.kotlin.android.ktx.ext.span.colorRanges
import com.kotlin.android.ktx.ext.span.toSpannable
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

class GoodsBinder(val bean: GoodsViewBean) :
    MultiTypeBinder<ItemMemberGoodsBinding>() {

    /**
     * Starts as the constructor bean but is a var that can be replaced; onBind and isContentSame
     * read this field, not bean.
     */
    var goodsBean: GoodsViewBean = bean

    override fun onBind(binding: ItemMemberGoodsBinding, position: Int) {
        super.onBind(binding, position)

        // Caps the shown count: 12345678 displays "9999999", while 500 displays "500".
        val mNeedNum =
            if (goodsBean.mNeedNum >= 9999999L) "9999999" else goodsBean.mNeedNum.toString()

        val spanString =
            String.format(getString(R.string.mine_member_m_bean_format), mNeedNum)

        // Covers the first mNeedNum.length characters of the formatted text; for "500" this is
        // Range(0, 3).
        val range = Range(0, mNeedNum.length)

        // tvNeedNum is set only when both span steps return non-null, otherwise it keeps its
        // previous text.
        spanString.toSpannable().boldRanges(range)?.let { span ->
            span.colorRanges(range, color = getColor(R.color.color_20a0da))?.let {
                binding.tvNeedNum.text = it
            }
        }

        ViewBackgroundBuilder.setRoundedBackgroundRes(
            view = binding.tvAction,
            color = R.color.color_20a0da,
            radius = 12
        )
    }

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        return other is GoodsBinder && other.goodsBean.id == goodsBean.id
                && other.goodsBean.isHiddenDes == goodsBean.isHiddenDes && other.goodsBean.mNeedNum == goodsBean.mNeedNum
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_member_goods
    }

}
