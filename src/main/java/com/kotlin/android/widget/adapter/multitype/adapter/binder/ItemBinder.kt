package com.kotlin.android.widget.adapter.multitype.adapter.binder

import androidx.databinding.ViewDataBinding

/**
 * [MultiTypeBinder] 的另一个名字
 */
typealias ItemBinder<VB> = MultiTypeBinder<VB>
