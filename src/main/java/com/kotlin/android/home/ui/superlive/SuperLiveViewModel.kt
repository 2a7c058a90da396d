/*
 * Loads the tab navigation list for a city and publishes it through uiStateLiveData, which the
 * fragment observes. Each loadNav call emits a loading state first, then the checked result of the
 * repository request.
 */
package com.kotlin.android.home.ui.superlive

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.home.HomeTabNavList
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.home.repository.HomeRepository
import kotlinx.coroutines.launch

class SuperLiveViewModel : BaseViewModel() {

    private val repo: HomeRepository by lazy { HomeRepository() }
    private val uiModel = BaseUIModel<HomeTabNavList>()
    /**
     * Exposes uiModel's own LiveData, so observers receive exactly the states that uiModel emits.
     */
    val uiStateLiveData: MutableLiveData<out BaseUIModel<HomeTabNavList>> = uiModel.uiState

    fun loadNav(cityId: String) {
        viewModelScope.launch {
            uiModel.emitUIState(showLoading = true)
            val result = runRequest { repo.loadNav(cityId) }
            uiModel.checkResultAndEmitUIState(result)
        }
    }
}
