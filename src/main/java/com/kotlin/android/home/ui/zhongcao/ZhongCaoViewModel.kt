/*
 * Holds two independent loads for the zhongcao home screen: banner items and the sub-type list.
 * Each has its own BaseUIModel, whose uiState is exposed as LiveData. Each load method hands its
 * state and a repository request to call, and the two methods differ only in the boolean they
 * pass, false for banners and true for sub-types.
 */
package com.kotlin.android.home.ui.zhongcao

import androidx.lifecycle.MutableLiveData
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.call
import com.kotlin.android.app.data.entity.common.CommSubTypeList
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.home.repository.ZhongCaoRepository
import com.kotlin.android.home.ui.bean.BannerItem

class ZhongCaoViewModel : BaseViewModel() {

    /**
     * The repository is created on first use.
     */
    private val repository: ZhongCaoRepository by lazy {
        ZhongCaoRepository()
    }

    private val bannerState = BaseUIModel<List<BannerItem>>()
    val bannerLiveData: MutableLiveData<out BaseUIModel<List<BannerItem>>> = bannerState.uiState

    private val subTypeState = BaseUIModel<CommSubTypeList>()
    val subTypeLiveData: MutableLiveData<out BaseUIModel<CommSubTypeList>> = subTypeState.uiState

    fun loadBanner() {
        call(
            bannerState,
            false
        ) {
            repository.loadBanner()
        }
    }

    fun loadSubTypes() {
        call(
            subTypeState,
            true
        ) {
            repository.loadSubTypes()
        }
    }
}
