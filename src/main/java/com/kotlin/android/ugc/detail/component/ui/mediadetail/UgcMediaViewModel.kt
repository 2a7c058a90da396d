/*
 * Loads a UGC media detail and publishes the outcome through the LiveData returned by
 * getUiStateLiveData. loadDetail hands the repository request to call together with uiModel, so
 * callers should observe that LiveData before or after loading.
 */
package com.kotlin.android.ugc.detail.component.ui.mediadetail

import androidx.lifecycle.MutableLiveData
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.call
import com.kotlin.android.comment.component.DetailBaseViewModel
import com.kotlin.android.ugc.detail.component.bean.UgcMediaViewBean
import com.kotlin.android.ugc.detail.component.repository.UgcMediaRepository

class UgcMediaViewModel : DetailBaseViewModel() {

    private val repo by lazy { UgcMediaRepository() }

    private val uiModel = BaseUIModel<UgcMediaViewBean>()

    /**
     * The same LiveData instance as uiModel.uiState, so whatever call writes into uiModel reaches
     * observers of getUiStateLiveData.
     */
    private val uiStateLiveData: MutableLiveData<out BaseUIModel<UgcMediaViewBean>> = uiModel.uiState

    fun getUiStateLiveData():MutableLiveData<out BaseUIModel<UgcMediaViewBean>>{
        return uiStateLiveData
    }

    fun loadDetail(type: Long, contentId: Long, recId: Long){
        // loadUgcDetail takes contentId before type, the reverse of this method's parameter order.
        call(uiModel) { repo.loadUgcDetail(contentId, type, recId) }
    }

}
