/*
 * Loads the game top-user list for a rank type and publishes loading and result states through
 * uiState, driving BaseUIModel directly inside viewModelScope.
 */
package com.kotlin.android.card.monopoly.ui.ranking.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.toplist.GameTopList
import com.kotlin.android.card.monopoly.repository.CardMonopolyApiRepository
import com.kotlin.android.core.BaseViewModel
import kotlinx.coroutines.launch

class RankListDetailViewModel : BaseViewModel() {
    private val repo by lazy { CardMonopolyApiRepository() }
    private val uiModel = BaseUIModel<GameTopList?>()
    val uiState: MutableLiveData<out BaseUIModel<GameTopList?>> = uiModel.uiState

    fun getIndexGameTopList(rankType: Long) {
        viewModelScope.launch {
            // Loading is emitted first, runRequest then suspends until the repository call
            // returns, and only then is the result checked and emitted.
            uiModel.emitUIState(showLoading = true)
            val result = runRequest {
                repo.getRichmanTopUserList(rankType)
            }
            uiModel.checkResultAndEmitUIState(result)
        }
    }

}
