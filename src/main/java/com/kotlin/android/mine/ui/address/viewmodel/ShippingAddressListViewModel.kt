/*
 * Drives the address list screen. getUserAddressPages loads pages of addresses into
 * addressPageModel, and setDefaultAddress sends a default-address request into binderUiModel.
 * Paging state and default-change results use separate models, so they reach observers through
 * different LiveData.
 */
package com.kotlin.android.mine.ui.address.viewmodel

import androidx.lifecycle.MutableLiveData
import binder.BinderItem
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.BinderUIModel
import com.kotlin.android.api.base.call
import com.kotlin.android.app.data.entity.mine.address.OperationResult
import com.kotlin.android.app.data.entity.mine.address.UserAddress
import com.kotlin.android.app.data.entity.mine.address.UserAddressPage
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.mine.ui.address.repo.ShippingAddressRepo

class ShippingAddressListViewModel : BaseViewModel(){

    private val repo : ShippingAddressRepo = ShippingAddressRepo()


    private val addressPageModel: BaseUIModel<UserAddressPage> = BaseUIModel()
    private val _addressPageUiState = addressPageModel.uiState
    val addressPageUiState: MutableLiveData<out BaseUIModel<UserAddressPage>> get() = _addressPageUiState

    fun getUserAddressPages(refresh: Boolean)  {
        // The refresh flag is passed twice. The lambdas tell call how to read a page: items null
        // or empty counts as empty, hasNext says whether more pages follow, and nextStamp is the
        // stamp for the next request.
        call(addressPageModel,refresh,refresh,
            { it.items.isNullOrEmpty() },
            { it.hasNext },
            { it.nextStamp }) {
            repo.getUserAddressPages(addressPageModel.pageStamp ?: "", addressPageModel.pageSize)
        }
    }


    private val binderUiModel: BinderUIModel<OperationResult, BinderItem> = BinderUIModel()
    private val _binderUiState = binderUiModel.uiState
    val binderUiState: MutableLiveData<BinderUIModel<OperationResult, BinderItem>> get() = _binderUiState

    fun setDefaultAddress(item:UserAddress,position:Int){

        // No paging lambdas are given here. The last lambda wraps the result with the tapped item
        // and its position in a BinderItem, so binderUiState observers receive both.
        call(binderUiModel, false, false, null, null, null, {
            BinderItem(it,item,position)
        }){
            repo.setDefaultAddress(item.addressId)
        }
    }

}
