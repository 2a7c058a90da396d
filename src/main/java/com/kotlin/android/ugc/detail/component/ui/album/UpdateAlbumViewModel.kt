/*
 * Renames an album through the repository and reports loading and the result to observers of
 * uiStateLiveData.
 */
package com.kotlin.android.ugc.detail.component.ui.album

import androidx.lifecycle.viewModelScope
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.community.album.AlbumUpdate
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.ugc.detail.component.repository.UpdateAlbumRepository
import kotlinx.coroutines.launch

class UpdateAlbumViewModel: BaseViewModel() {

    /**
     * The repository is built only on the first updateAlbum call.
     */
    private val repoLazy = lazy {
        UpdateAlbumRepository()
    }
    private val repo by repoLazy

    private val uiModel: BaseUIModel<AlbumUpdate> = BaseUIModel()
    val uiStateLiveData = uiModel.uiState

    fun updateAlbum(id: Long, name: String) {
        viewModelScope.launch(mainContext) {
            // Loading is flagged before the request, so observers can show progress while withOnIO
            // runs it.
            uiModel.showLoading = true
            val albumResult = withOnIO {
                repo.requestUpdateAlbum(id, name)
            }
            uiModel.checkResultAndEmitUIState(result = albumResult)
        }
    }
}
