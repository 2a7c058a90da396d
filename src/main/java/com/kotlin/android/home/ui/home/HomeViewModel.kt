/*
 * Loads the home tab navigation for a city and publishes loading and result states through a UI
 * model whose state stream the screen observes.
 */
package com.kotlin.android.home.ui.home

import androidx.lifecycle.viewModelScope
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.home.HomeTabNavList
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.home.repository.HomeRepository
import kotlinx.coroutines.launch

/**
 *
 * @description: 首页
 *
 */
class HomeViewModel : BaseViewModel() {

    private val repo by lazy {
        HomeRepository()
    }

    private val uiModel = BaseUIModel<HomeTabNavList>()

    val uiStateLiveData = uiModel.uiState

    fun loadNav(cityId: String) {
        viewModelScope.launch {
            // Loading is emitted before the request so observers can show progress; the next line
            // then emits the state derived from the fetched result.
            uiModel.emitUIState(showLoading = true)
            uiModel.checkResultAndEmitUIState(fetch { repo.loadNav(cityId) })
        }
    }
}
