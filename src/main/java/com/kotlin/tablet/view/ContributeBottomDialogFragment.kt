/*
 * Bottom sheet of text choices. setData stores the strings and rebuilds the rows, and initView
 * binds once more after creating the adapter. Data set before or after the view exists therefore
 * shows. A tap reports the tapped row's index among the current binders to the listener, then
 * dismisses the sheet.
 */
package com.kotlin.tablet.view

import com.kotlin.android.core.BaseVMDialogFragment
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.ktx.ext.click.click
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter
import com.kotlin.tablet.R
import com.kotlin.tablet.adapter.ContributeBottomItem
import com.kotlin.tablet.databinding.DialogContributeBottomBinding

/**
 * Bottom list of choices; a tap reports the row's index and closes the dialog, "cancel" just closes it.
 */
class ContributeBottomDialog : BaseVMDialogFragment<BaseViewModel, DialogContributeBottomBinding>() {

    /**
     * Kept so rows can be rebuilt once the adapter exists.
     */
    private var data: List<String> = emptyList()
    private var onItemSelectedListener: ((Int) -> Unit)? = null
    private var adapter: MultiTypeAdapter? = null

    override fun initArguments() {}

    override fun initEnv() {
        applyStyle {
            setStyle(STYLE_NORMAL, R.style.common_dialog)
        }
    }

    override fun initView() {
        binding?.apply {
            adapter = recyclerView.createMultiTypeAdapter().setItemClickListener { _, binder ->
                val index = adapter?.getCurrentBinders()?.indexOf(binder) ?: -1
                if (index >= 0) {
                    onItemSelectedListener?.invoke(index)
                }
                dismissAllowingStateLoss()
            }
            cancelText.click {
                dismissAllowingStateLoss()
            }
        }
        bindData()
    }

    override fun initListener() {}

    fun setOnItemSelectedListener(listener: ((Int) -> Unit)?) {
        onItemSelectedListener = listener
    }

    fun setData(data: List<String>) {
        this.data = data
        bindData()
    }

    private fun bindData() {
        // Before initView the adapter is null and this does nothing. The stored data is applied
        // when initView calls it.
        adapter?.replaceBinders(data.map { ContributeBottomItem(it) })
    }
}
