/*
 * Provides a plain section header for a multi-type list that shares the binder_label layout. It
 * sets the title text and hides the action, second title, subtitle and title info views; content
 * equality is by title alone.
 */
package com.kotlin.android.widget.binder

import android.view.View
import com.kotlin.android.widget.R
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.databinding.BinderLabelBinding

/**
 * 列表中的分组标题
 */
class SectionTitleItem(
    val title: String
) : MultiTypeBinder<BinderLabelBinding>() {

    override fun getLayoutRes(): Int = R.layout.binder_label

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean =
        other is SectionTitleItem && other.title == title

    /**
     * The extra views are hidden on every bind because LabelBinder uses the same layout and can
     * show the action view.
     */
    override fun onBind(binding: BinderLabelBinding, position: Int) {
        binding.titleView.text = title
        binding.actionView.visibility = View.GONE
        binding.secondTitleView.visibility = View.GONE
        binding.subTitleView.visibility = View.GONE
        binding.titleInfoView.visibility = View.GONE
    }
}
