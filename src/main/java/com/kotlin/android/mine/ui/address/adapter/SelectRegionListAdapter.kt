package com.kotlin.android.mine.ui.address.adapter

import com.kotlin.android.app.data.entity.mine.address.RegionInfo
import com.kotlin.android.ktx.ext.click.onClick
import com.kotlin.android.mine.databinding.SelectRegionItemBinding
import com.kotlin.android.widget.adapter.bindingadapter.BindingAdapter

internal class SelectRegionListAdapter(
    initLocationId: Long,
) : BindingAdapter<RegionInfo, SelectRegionItemBinding>() {

    /**
     * Reset to 0 on the first click, so id-based preselection only applies until the user picks a
     * row.
     */
    var selectedLocationId: Long = initLocationId
    var regionSelectListener: ((region: RegionInfo) -> Unit)? = null

    override fun onBinding(binding: SelectRegionItemBinding?, item: RegionInfo, position: Int) {
        binding?.let {
            binding.regionNameView.text = item.locationName

            // Only the first bound item matching the initial id gets preselected
            if (selectedLocationId > 0L && selectedLocationId == item.locationId && selectedBinding == null) {
                binding.regionNameView.isSelected = true
                selectedBinding = binding
            } else {
                binding.regionNameView.isSelected = false
            }

            // Clearing the id stops later binds from re-marking the initial row. Only the clicked
            // binding stays marked.
            binding.root.onClick {
                selectedLocationId = 0L

                selectedBinding?.let {
                    it.regionNameView.isSelected = false
                }

                binding.regionNameView.isSelected = true
                selectedBinding = binding

                regionSelectListener?.invoke(item)
            }
        }
    }

    /**
     * The one binding currently shown as selected. Its view is unmarked when another row is
     * clicked.
     */
    private var selectedBinding: SelectRegionItemBinding? = null

}
