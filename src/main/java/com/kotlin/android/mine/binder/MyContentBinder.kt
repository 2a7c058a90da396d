package com.kotlin.android.mine.binder

import android.view.View
import com.kotlin.android.ktx.ext.click.onClick
import com.kotlin.android.mine.MineR
import com.kotlin.android.mine.bean.CreatorViewBean
import com.kotlin.android.mine.databinding.MineCreatMyContentBinding
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder

class MyContentBinder(
    val data: CreatorViewBean.MyContentBean,
    val clickListener: ((view: View) -> Unit)? = null
) : ItemBinder<MineCreatMyContentBinding>() {

    override fun getLayoutId(): Int = MineR.layout.mine_item_creat_my_content

    override fun onBindViewHolder(binding: MineCreatMyContentBinding, position: Int) {
        super.onBindViewHolder(binding, position)
        binding.setBinder(this)
        // With no clickListener the click is still taken but does nothing.
        binding.root.onClick { it ->
            clickListener?.invoke(it)
        }
    }

    override fun isContentChanged(other: ItemBinder<*>): Boolean {
        // True only when other is also a MyContentBinder whose data differs; a binder of any other
        // type never counts as changed.
        return other is MyContentBinder && other.data != data
    }
}
