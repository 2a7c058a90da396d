/*
 * Binds each saved shipping address row, marks the default one, and passes taps on the default
 * toggle and on the edit view to the two listeners along with the row position.
 */
package com.kotlin.android.mine.ui.address.adapter

import com.kotlin.android.app.data.entity.mine.address.UserAddress
import com.kotlin.android.ktx.ext.click.onClick
import com.kotlin.android.mine.databinding.ShippingAddressItemBinding
import com.kotlin.android.widget.adapter.bindingadapter.BindingAdapter

class ShippingAddressAdapter : BindingAdapter<UserAddress, ShippingAddressItemBinding>() {

    var addressSelectListener: ((address: UserAddress, position: Int) -> Unit)? = null
    var addressEditListener: ((address: UserAddress, position: Int) -> Unit)? = null

    override fun onBinding(
        binding: ShippingAddressItemBinding?,
        item: UserAddress,
        position: Int
    ) {
        binding?.let {
            // Only an isDefault of 1 shows as default.
            it.defaultView.isSelected = item.isDefaulted()
            // Tapping a row that is already default does nothing, so only a switch to a new
            // default reaches the listener.
            it.defaultView.setOnClickListener { v ->
                if (!v.isSelected) {
                    addressSelectListener?.invoke(item, position)
                }
            }

            it.editView.onClick {
                addressEditListener?.invoke(item, position)
            }
        }
    }
}
