package com.kotlin.android.mine.ui.address.adapter

import com.kotlin.android.app.data.entity.mine.address.RegionInfo
import com.kotlin.android.ktx.ext.click.onClick
import com.kotlin.android.mine.databinding.SelectRegionItemBinding
import com.kotlin.android.widget.adapter.bindingadapter.BindingAdapter

internal class SelectRegionListAdapter(
    initLocationId: Long,
) : BindingAdapter<RegionInfo, SelectRegionItemBinding>() {

    /**
     * Set to the clicked row's id on each click, so the selected row is marked again when rebound.
     */
    var selectedLocationId: Long = initLocationId
    var regionSelectListener: ((region: RegionInfo) -> Unit)? = null

    override fun onBinding(binding: SelectRegionItemBinding?, item: RegionInfo, position: Int) {
        binding?.let {
            binding.regionNameView.text = item.locationName

            // A reused binding no longer shows the selected row
            if (selectedBinding === binding) selectedBinding = null

            // Only the first bound item matching the selected id gets marked
            if (selectedLocationId > 0L && selectedLocationId == item.locationId && selectedBinding == null) {
                binding.regionNameView.isSelected = true
                selectedBinding = binding
            } else {
                binding.regionNameView.isSelected = false
            }

            // Storing the clicked id lets later binds re-mark the clicked row. Only the clicked
            // binding stays marked.
            binding.root.onClick {
                selectedLocationId = item.locationId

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
