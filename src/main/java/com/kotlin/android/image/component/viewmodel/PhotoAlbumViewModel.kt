/*
 * Uploads one photo of a given type through PhotoAlbumRepository and publishes loading and the
 * outcome to observers of uiStateLiveData.
 */
package com.kotlin.android.image.component.viewmodel

import androidx.lifecycle.viewModelScope
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.image.PhotoInfo
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.image.component.repository.PhotoAlbumRepository
import kotlinx.coroutines.launch

class PhotoAlbumViewModel : BaseViewModel() {

    private val repository by lazy { PhotoAlbumRepository() }
    private val uiModel = BaseUIModel<PhotoInfo>()

    val uiStateLiveData = uiModel.uiState

    fun uploadImage(imageType: Long, file: PhotoInfo) {
        viewModelScope.launch(mainDispatcher) {
            // Loading is emitted before the request so observers can show progress;
            // checkResultAndEmitUIState then turns the result into the next state.
            uiModel.emitUIState(showLoading = true)
            val result = request { repository.uploadImage(imageType, file) }
            uiModel.checkResultAndEmitUIState(result)
        }
    }

}
