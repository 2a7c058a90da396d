/*
 * Shows one CreatorViewBean.MyContentBean as a list item in the mine_item_creat_my_content layout.
 * On bind, it hands itself to the data binding and sends root-view clicks to the optional
 * listener. It counts as the same content as another binder when their data is equal.
 */
package com.kotlin.android.mine.binder

import android.view.View
import com.kotlin.android.ktx.ext.click.onClick
import com.kotlin.android.mine.R
import com.kotlin.android.mine.bean.CreatorViewBean
import com.kotlin.android.mine.databinding.MineItemCreatMyContentBinding
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

class MyContentBinder(
    val data: CreatorViewBean.MyContentBean,
    val clickListener: ((view: View) -> Unit)? = null
) : MultiTypeBinder<MineItemCreatMyContentBinding>() {

    override fun getLayoutRes(): Int = R.layout.mine_item_creat_my_content

    override fun onBind(binding: MineItemCreatMyContentBinding, position: Int) {
        super.onBind(binding, position)
        binding.setMyContentBinder(this)
        binding.root.onClick {
            // Inside onClick, this is the clicked view. A root click does nothing when no listener
            // was given.
            clickListener?.invoke(this)
        }
    }

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        // The same content when other is also a MyContentBinder with equal data.
        return other is MyContentBinder && other.data == data
    }
}
