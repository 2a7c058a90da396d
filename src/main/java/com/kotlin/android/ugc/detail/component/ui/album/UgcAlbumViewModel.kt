package com.kotlin.android.ugc.detail.component.ui.album

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.checkResult
import com.kotlin.android.app.data.entity.community.album.AlbumInfo
import com.kotlin.android.app.data.entity.community.album.AlbumUpdate
import com.kotlin.android.app.data.entity.image.PhotoInfo
import com.kotlin.android.comment.component.DetailBaseViewModel
import com.kotlin.android.ugc.detail.component.bean.UgcAlbumItemViewBean
import com.kotlin.android.ugc.detail.component.bean.UgcAlbumViewBean
import com.kotlin.android.ugc.detail.component.bean.UgcTitleBarBean
import com.kotlin.android.ugc.detail.component.binder.UgcAlbumItemBinder
import com.kotlin.android.ugc.detail.component.repository.UgcAlbumRepository
import com.kotlin.android.user.UserManager
import kotlinx.coroutines.launch

class UgcAlbumViewModel : DetailBaseViewModel() {


    private val repo: UgcAlbumRepository by lazy { UgcAlbumRepository() }

    private val titleBar = MutableLiveData<UgcTitleBarBean>()

    private val albumInfoUiModel = BaseUIModel<AlbumInfo>()
    private val albumInfoUiState = albumInfoUiModel.uiState

    private val albumViewUiModel = BaseUIModel<UgcAlbumViewBean>()
    private val albumViewUiState = albumViewUiModel.uiState

    private val albumUpdateUiModel = BaseUIModel<AlbumUpdate>()
    private val albumUpdateUiState = albumUpdateUiModel.uiState

    private val albumItemsUiModel = BaseUIModel<List<UgcAlbumItemBinder>>()
    private val albumItemsUiState = albumItemsUiModel.uiState

    private val imageList = mutableListOf<PhotoInfo>()


    fun deleteAlbum(albumId: Long) {
        viewModelScope.launch(launchContext()) {
            // A state is emitted before the request starts, then the checked result once it
            // returns.
            albumUpdateUiModel.emitUIState(true)
            val result = withOnIO { repo.deleteAlbum(albumId) }
            albumUpdateUiModel.checkResultAndEmitUIState(result)
        }
    }

    fun buildPhotoItems(): List<UgcAlbumItemBinder> {
        val itemList = imageList.map {
            // Every item gets id 0, and a null photo url becomes an empty string.
            val photo = UgcAlbumItemViewBean(0L, url = it.url ?: "")
            UgcAlbumItemBinder(photo)
        }
        return itemList
    }

    fun getAlbumViewUiState(): MutableLiveData<BaseUIModel<UgcAlbumViewBean>.UIModel> {
        return albumViewUiState
    }

    fun getAlbumUpdateUiState(): MutableLiveData<BaseUIModel<AlbumUpdate>.UIModel> {
        return albumUpdateUiState
    }

    fun getAlbumInfoUiState(): MutableLiveData<BaseUIModel<AlbumInfo>.UIModel> {
        return albumInfoUiState
    }

    fun getTitleBar(): LiveData<UgcTitleBarBean> {
        return titleBar
    }

    fun getAlbumItemsUiState(): MutableLiveData<BaseUIModel<List<UgcAlbumItemBinder>>.UIModel> {
        return albumItemsUiState
    }


    fun loadAlbumListData(albumId: Long, userId: Long, isLoadMore: Boolean) {
        viewModelScope.launch(launchContext()) {
            val result = withOnIO {
                val imageTypes = mutableListOf<Long>()
                imageTypes.add(1L)
                // Own data needs both a match with the signed-in user's id and an id other than
                // -1, so a -1 on both sides is not treated as the owner's album.
                val isSelfData =
                    userId == UserManager.instance.userId && userId != -1L
                if (isSelfData) {
                    // Type 1 is always requested; type 4 is added only when the album belongs to
                    // the current user.
                    imageTypes.add(4L)
                }
                repo.loadAlbumImageList(
                    albumId = albumId,
                    userId = userId,
                    imageTypes = imageTypes,
                    isLoadMore = isLoadMore
                )
            }
            // No loading state is emitted before this request, and isLoadMore is forwarded with
            // the data so each result carries its page mode.
            result.checkResult(
                failed = {
                    albumViewUiModel.emitUIState(showError = it)
                },
                dataFailed = {
                    albumViewUiModel.emitUIState(showErrorToast = it)
                },
                success = {
                    albumViewUiModel.emitUIState(uiData = it, isLoadMore = isLoadMore)
                }
            )
        }
    }

    fun loadDetailData(albumId: Long, userId: Long) {
        viewModelScope.launch(launchContext()) {
            albumInfoUiModel.emitUIState(showLoading = true)
            val result = withOnIO {
                val isSelfData = userId == UserManager.instance.userId && userId != -1L
                repo.loadAlbumDetail(albumId = albumId, isSelfData = isSelfData)
            }
            // Unlike the list load, a request error shows the no-network state rather than an
            // error message.
            result.checkResult(error = {
                albumInfoUiModel.emitUIState(showNoNetwork = true)
            }, failed = {
                albumInfoUiModel.emitUIState(showError = it)
            }, dataFailed = {
                albumInfoUiModel.emitUIState(showErrorToast = it)
            }, success = {
                albumInfoUiModel.emitUIState(uiData = it)
            })
        }
    }

    /**
     * Sets a fresh default bean; the LiveData value setter must run on the main thread.
     */
    fun resetTitleBar() {
        val titleBarBean = UgcTitleBarBean()
        titleBar.value = titleBarBean
    }

    /**
     * Replaces rather than appends, and copies the elements, so later changes to the caller's list
     * don't reach buildPhotoItems.
     */
    fun setImageList(imageList: List<PhotoInfo>) {
        this.imageList.clear()
        this.imageList.addAll(imageList)
    }

    fun uploadImageByAlbumId(albumId: Long, imageList: List<PhotoInfo>) {
        viewModelScope.launch(launchContext()) {
            albumItemsUiModel.emitUIState(showLoading = true)
            // Uploads the list passed in, not the stored imageList.
            val result = withOnIO {
                repo.uploadImageInAlbum(albumId = albumId, imageList = imageList)

            }
            albumItemsUiModel.checkResultAndEmitUIState(result)
        }
    }

}
