/*
 * Shows a bottom sheet for picking a region path and returns the chosen path to the caller.
 * initData asks the view model for the location tree of China, and startObserve reacts to each
 * regionUiState emission. Each emission toggles the loading indicator, toasts any non-empty error
 * or netError text, and builds the pager once a success list arrives. When the pager adapter
 * reports a finished choice, the dialog dismisses itself and then passes the list to
 * selectCallback.
 */
package com.kotlin.android.mine.ui.address.fragment

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import com.kotlin.android.app.data.entity.mine.address.RegionInfo
import com.kotlin.android.core.BaseVMDialogFragment
import com.kotlin.android.core.CoreApp
import com.kotlin.android.core.ext.observe
import com.kotlin.android.ktx.ext.click.click
import com.kotlin.android.mine.R
import com.kotlin.android.mine.databinding.DialogSelectRegionBinding
import com.kotlin.android.mine.ui.address.adapter.SelectRegionViewPageAdapter
import com.kotlin.android.mine.ui.address.viewmodel.ShippingAddressSelectRegionViewModel
import com.kotlin.android.mtime.ktx.R as MtimeR
import com.kotlin.android.mtime.ktx.ext.ShapeExt
import com.kotlin.android.mtime.ktx.ext.progressdialog.showLoading

/**
 * selectedRegions seeds the pager with an earlier choice and decides which page opens first; null
 * means no earlier choice. selectCallback receives the adapter's final list.
 */
class SelectRegionDialog(
    val selectedRegions: List<RegionInfo>?,
    val selectCallback: (List<RegionInfo>) -> Unit
) : BaseVMDialogFragment<ShippingAddressSelectRegionViewModel, DialogSelectRegionBinding>() {

    override fun initArguments() {}

    override fun initListener() {}

    override fun initData() {
        viewModel?.locationTreeOfChina()
    }

    override fun initEnv() {
        applyWindow {
            // Zeroing the decor padding together with MATCH_PARENT width lets the sheet span the
            // full screen width at the bottom edge.
            decorView.setPadding(0, 0, 0, 0)
            val lp = attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.BOTTOM
            lp.windowAnimations = R.style.BottomDialogAnimation
            setBackgroundDrawable(null)
        }
    }

    override fun initView() {
        binding?.ivClose?.click {
            dismiss()
        }
    }

    override fun startObserve() {
        observe(viewModel?.regionUiState) {
            showLoading(it.showLoading)
            // Toasts are built from the application context with a custom stroked TextView layout,
            // so they do not depend on this dialog's own context.
            it.error?.let { error ->
                val context = CoreApp.instance
                if (error.isNotEmpty() && context != null) {
                    val toast = Toast(context.applicationContext)
                    val textView = LayoutInflater.from(context.applicationContext)
                        .inflate(MtimeR.layout.view_toast, null) as TextView
                    ShapeExt.setStroke(textView, MtimeR.color.color_000000, 6)
                    textView.text = error
                    toast.view = textView
                    toast.duration = Toast.LENGTH_SHORT
                    toast.show()
                }
            }
            it.netError?.let { netError ->
                val context = CoreApp.instance
                if (netError.isNotEmpty() && context != null) {
                    val toast = Toast(context.applicationContext)
                    val textView = LayoutInflater.from(context.applicationContext)
                        .inflate(MtimeR.layout.view_toast, null) as TextView
                    ShapeExt.setStroke(textView, MtimeR.color.color_000000, 6)
                    textView.text = netError
                    toast.view = textView
                    toast.duration = Toast.LENGTH_SHORT
                    toast.show()
                }
            }
            it.success?.let { list ->
                binding?.apply {
                    // A new adapter is set on each success emission, holding the whole tree plus
                    // the preselected path. Its callback dismisses the dialog before invoking
                    // selectCallback.
                    viewPager.adapter = SelectRegionViewPageAdapter(list, selectedRegions) {
                        dismiss()
                        selectCallback.invoke(it)
                    }
                    // Passing true for autoRefresh makes the tabs rebuild whenever the pager's
                    // adapter data changes.
                    tabLayout.setupWithViewPager(viewPager, true)
                    selectedRegions?.apply {
                        // Opens on the deepest preselected level. For example, three saved regions
                        // (province, city, area) give size 3, so page index 2 is shown.
                        viewPager.setCurrentItem(this.size - 1, true)
                    }
                }
            }
        }
    }
}
