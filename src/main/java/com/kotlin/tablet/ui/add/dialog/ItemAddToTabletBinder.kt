/*
 * Binds one film list row in the add dialog and keeps its checkbox in step with the shared
 * selection id. onBind sets the checkbox from the bean and registers an observer that unchecks the
 * row when another id, or none, becomes selected. Clicks toggle the checkbox and then pass the id
 * to the view model callback.
 */
package com.kotlin.tablet.ui.add.dialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder
import com.kotlin.tablet.BR
import com.kotlin.tablet.R
import com.kotlin.tablet.databinding.ItemAddToTabletBinding

class ItemAddToTabletBinder(val bean: AddToTabletViewBean, private val selectIdState: MutableLiveData<Long>, private val clickBinder: (Long?) -> Unit) : ItemBinder<ItemAddToTabletBinding>() {

    override val variableId: Int = BR.g

    fun onTabletClick(id: Long?) {
        // Toggles the checkbox before the callback posts the new selection.
        binding?.cbTablet?.performClick()
        clickBinder.invoke(id)
    }

    override fun onBind(binding: ItemAddToTabletBinding, position: Int) {
        super.onBind(binding, position)
        binding.cbTablet.isChecked = bean.selected
        this.binding?.lifecycleOwner?.let { lifecycleOwner ->
            // Drop the observer left on this row view by an earlier bind
            @Suppress("UNCHECKED_CAST")
            (binding.root.getTag(binding.cbTablet.id) as? Observer<Long>)?.let { selectIdState.removeObserver(it) }
            // Uncheck this item once another tablet is selected
            val observer = Observer<Long> {
                if (selectIdState.value != bean.tabletId) binding.cbTablet.isChecked = false
            }
            binding.root.setTag(binding.cbTablet.id, observer)
            selectIdState.observe(lifecycleOwner, observer)
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_add_to_tablet
    }

    override fun isContentSame(other: ItemBinder<*>): Boolean {
        // Rows match by tabletId alone, so a change only in the selected flag is not treated as
        // new content.
        return other is ItemAddToTabletBinder && (bean.tabletId == other.bean.tabletId)
    }
}
