package com.kotlin.android.widget.adapter.bindingadapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.kotlin.android.widget.BR
import com.kotlin.android.widget.adapter.multitype.createErrorView

class BaseBindingHolder<T, VB : ViewBinding>(val context: Context, val binding: VB?) :
        RecyclerView.ViewHolder(binding?.root ?: createErrorView(context)) {

    /** 数据绑定(每次绑定都通知绑定数据项,若有事件、数据双向绑定等也在这里设置 */
    fun bindData(itemData: T) {
        // 属性更新，通知UI层更新数据
        if (binding is ViewDataBinding) {
            binding.setVariable(BR.item, itemData)
            binding.executePendingBindings()
        }
    }

}
