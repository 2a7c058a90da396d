/*
 * Loads the splash ad through SplashRepository inside viewModelScope and publishes the outcome as
 * UI state. Callers observe getUiStateLiveData, then call loadSplashAd.
 */
package com.kotlin.android.splash.ui

import androidx.lifecycle.viewModelScope
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.splash.bean.SplashAd
import com.kotlin.android.splash.repository.SplashRepository
import kotlinx.coroutines.launch

class SplashViewModel : BaseViewModel() {

    private val repository by lazy { SplashRepository() }

    private val uiModel = BaseUIModel<SplashAd>()
    private val uiStateLiveData = uiModel.uiState

    fun getUiStateLiveData() = uiStateLiveData

    fun loadSplashAd() {
        viewModelScope.launch {
            val result = tryCatchData {
                repository.loadSplashAd()
            }
            // The result of tryCatchData goes to uiModel, whose uiState is the LiveData handed out
            // by getUiStateLiveData.
            uiModel.checkResultAndEmitUIState(result)
        }
    }
}
