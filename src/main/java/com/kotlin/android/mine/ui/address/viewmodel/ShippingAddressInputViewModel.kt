/*
 * Runs the two write operations of the address input screen, save-or-update and remove, as
 * repository requests through call(). Each operation has its own BaseUIModel, and each exposed
 * LiveData is that model's uiState, so observers of saveUiState and removeUiState only see results
 * of their own operation.
 */
package com.kotlin.android.mine.ui.address.viewmodel

import androidx.lifecycle.MutableLiveData
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.call
import com.kotlin.android.app.data.entity.mine.address.OperationResult
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.mine.ui.address.repo.ShippingAddressRepo

class ShippingAddressInputViewModel : BaseViewModel(){

    private val repo : ShippingAddressRepo = ShippingAddressRepo()


    private val saveUiModel: BaseUIModel<OperationResult> = BaseUIModel()
    private val _saveUiState = saveUiModel.uiState
    val saveUiState: MutableLiveData<out BaseUIModel<OperationResult>> get() = _saveUiState


    private val removeUiModel: BaseUIModel<OperationResult> = BaseUIModel()
    private val _removeUiState = removeUiModel.uiState
    val removeUiState: MutableLiveData<out BaseUIModel<OperationResult>> get() = _removeUiState


    /**
     * addressId and the region ids may be null, and isDelete and isDefault default to 0; all of
     * them go to the repo unchanged.
     */
    fun saveOrUpdateAddress(addressId: Long?, mobile: String, recUser: String, userId: Long,
                            provice: Long?,  city: Long?, area: Long?, detail: String,
                            isDelete: Int = 0, isDefault: Int = 0){

        call(saveUiModel){
            repo.saveOrUpdateAddress(addressId,mobile,recUser,userId,provice,city,area,detail,isDelete,isDefault)
        }
    }


    fun removeUserAddress(addressId :Long){

        call(removeUiModel){
            repo.removeUserAddress(addressId)
        }
    }


}
