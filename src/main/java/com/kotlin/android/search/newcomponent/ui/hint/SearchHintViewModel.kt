/*
 * Loads search suggestions for a keyword and location through SearchRepository. The results reach
 * the UI through uiState6, which is the live state of one lazily created BaseUIModel. Each
 * loadHint call cancels an earlier request that is still active, so a newer keyword replaces the
 * old request.
 */
package com.kotlin.android.search.newcomponent.ui.hint

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.search.newcomponent.repo.SearchRepository
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 搜索关键字提示
 */
class SearchHintViewModel : BaseViewModel() {

    private var loadJob: Job? = null

    private val repo: SearchRepository by lazy {
        SearchRepository()
    }

    private val uiModel: BaseUIModel<List<MultiTypeBinder<*>>> by lazy {
        BaseUIModel()
    }

    val uiState6: MutableLiveData<out BaseUIModel<List<MultiTypeBinder<*>>>> = uiModel.uiState

    fun loadHint(keyword: String, locationId: Long, longitude: Double, latitude: Double) {
        // Stops a still-running request for an older keyword before starting the new one.
        loadJob?.let {
            if (it.isActive) it.cancel()
        }
        loadJob = viewModelScope.launch {
            val result = runRequest {
                repo.searchSuggest(
                    keyword = keyword,
                    locationId = locationId,
                    longitude = longitude, latitude = latitude
                )
            }
            // The result goes to the same uiModel each time, so every load is delivered through
            // the one uiState6 stream.
            uiModel.checkResultAndEmitUIState(result)
        }
    }
}
