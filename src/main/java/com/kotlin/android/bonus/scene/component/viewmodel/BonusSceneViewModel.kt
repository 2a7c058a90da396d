/*
 * Each drawLottery call emits a loading state, then awaits the repository's drawLottery through
 * the base class's request. It hands the result to the UI model, whose uiState getLotteryState
 * returns.
 */
package com.kotlin.android.bonus.scene.component.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.bonus.BonusScene
import com.kotlin.android.bonus.scene.component.repository.BonusSceneRepository
import com.kotlin.android.core.BaseViewModel
import kotlinx.coroutines.launch

/**
 * The bonus dialog's draw: [drawLottery] asks the server, [getLotteryState] carries the answer.
 */
class BonusSceneViewModel : BaseViewModel() {

    private val repo by lazy { BonusSceneRepository() }
    private val uiModel = BaseUIModel<BonusScene>()

    fun getLotteryState(): MutableLiveData<out BaseUIModel<BonusScene>>? = uiModel.uiState

    fun drawLottery(code: Long) {
        // Launched in viewModelScope, so a draw still running is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            uiModel.emitUIState(showLoading = true)
            val result = request { repo.drawLottery(code) }
            uiModel.checkResultAndEmitUIState(result)
        }
    }
}
