/*
 * Fetches the popup bonus scene for an action from MainTabRepository on viewModelScope, then
 * passes the result of the base request wrapper to a BaseUIModel, whose LiveData is what uiState
 * exposes to observers.
 */
package com.dravenix.bussiness.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.bonus.PopupBonusScene
import com.kotlin.android.core.BaseViewModel
import com.dravenix.bussiness.main.repository.MainTabRepository
import kotlinx.coroutines.launch

class MainViewModel : BaseViewModel() {
    /**
     * Built on first use, inside the first checkPopupBonus coroutine.
     */
    private val repo by lazy { MainTabRepository() }
    private val uiModel: BaseUIModel<PopupBonusScene> = BaseUIModel()
    private val uiStateLiveData: MutableLiveData<out BaseUIModel<PopupBonusScene>> = uiModel.uiState

    val uiState: MutableLiveData<out BaseUIModel<PopupBonusScene>>
        get() = uiStateLiveData



    fun checkPopupBonus(action: Long) {
        viewModelScope.launch {
            val result = request { repo.checkPopupBonus(action) }
            uiModel.checkResultAndEmitUIState(result)
        }
    }
}
