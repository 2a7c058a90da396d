/*
 * Loads the game top list for RankListFragment: each call emits a loading state, then fetches
 * inside withOnIO on viewModelScope and emits the checked result through the observed LiveData.
 */
package com.kotlin.android.widget.ranking

import androidx.lifecycle.viewModelScope
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.toplist.IndexAppGameTopList
import com.kotlin.android.core.BaseViewModel
import kotlinx.coroutines.launch

class RankListViewModel : BaseViewModel() {

    private val repo: RankListApiRepository by lazy { RankListApiRepository() }
    private val uiState = BaseUIModel<IndexAppGameTopList>()
    private val uiStateLiveData = uiState.uiState

    fun getUiLiveData() = uiStateLiveData

    fun getIndexGameTopList() {
        // Emitted before launching, so loading shows before the request starts.
        uiState.emitUIState(true)
        viewModelScope.launch {
            val result = withOnIO { repo.getIndexGameTopList() }
            uiState.checkResultAndEmitUIState(result)
        }
    }
}
