/*
 * Loads the region tree for the region picker. locationTreeOfChina passes the repository request
 * to call() with regionModel, and the RegionInfoList state reaches observers through
 * regionUiState.
 */
package com.kotlin.android.mine.ui.address.viewmodel

import androidx.lifecycle.MutableLiveData
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.call
import com.kotlin.android.app.data.entity.mine.address.RegionInfoList
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.mine.ui.address.repo.ShippingAddressRepo

class ShippingAddressSelectRegionViewModel :BaseViewModel() {

    private val repo : ShippingAddressRepo = ShippingAddressRepo()


    private val regionModel: BaseUIModel<RegionInfoList> = BaseUIModel()
    private val _regionUiState = regionModel.uiState
    val regionUiState: MutableLiveData<out BaseUIModel<RegionInfoList>> get() = _regionUiState


    fun locationTreeOfChina(){

        // Every call reuses the same model, so repeated loads report into the same LiveData.
        call(regionModel){
            repo.locationTreeOfChina()
        }
    }



}
