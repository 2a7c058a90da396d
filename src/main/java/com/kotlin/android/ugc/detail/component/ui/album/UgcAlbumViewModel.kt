/*
 * Backs an album detail screen: each loading method starts a coroutine in viewModelScope, runs a
 * UgcAlbumRepository call inside withOnIO, and reports the outcome by emitting loading, error,
 * netError or success on a BaseUIModel. The screen observes that model's uiState LiveData.
 * Comment, share, follow, praise and collection states are the base class's LiveData, exposed
 * under screen-specific names. Photos picked by the user are kept in imageList through
 * setSelectedPhotos and only become list items when buildPhotoItems is called afterwards.
 */
package com.kotlin.android.ugc.detail.component.ui.album

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.checkResult
import com.kotlin.android.app.data.entity.community.album.AlbumInfo
import com.kotlin.android.app.data.entity.community.album.AlbumUpdate
import com.kotlin.android.app.data.entity.image.PhotoInfo
import com.kotlin.android.app.data.entity.comment.SaveCommentResult
import com.kotlin.android.comment.component.DetailBaseViewModel
import com.kotlin.android.comment.component.bean.DetailBaseExtend
import com.kotlin.android.share.SharePlatform
import com.kotlin.android.ugc.detail.component.bean.UgcAlbumItemViewBean
import com.kotlin.android.ugc.detail.component.bean.UgcAlbumViewBean
import com.kotlin.android.ugc.detail.component.bean.UgcTitleBarBean
import com.kotlin.android.ugc.detail.component.binder.UgcAlbumItemBinder
import com.kotlin.android.ugc.detail.component.repository.UgcAlbumRepository
import com.kotlin.android.user.UserManager
import kotlinx.coroutines.launch

class UgcAlbumViewModel : DetailBaseViewModel() {


    /**
     * Built on first use, so a view model that never loads anything never creates the repository.
     */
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

    /**
     * Written only by setSelectedPhotos and read only by buildPhotoItems, which fixes the order of
     * those two calls.
     */
    private val imageList = mutableListOf<PhotoInfo>()

    private val newCommentUiModel = BaseUIModel<Long>()
    val newCommentState get() = newCommentUiModel.uiState

    val commentListState get() = getCommentListLiveData()
    val moreCommentListState get() = getReplyListLiveData()
    val deleteCommentState get() = getExtendLiveData()
    val followState get() = getBizCodeLiveData()
    val shareState get() = getShareResultLiveData()

    @Suppress("UNCHECKED_CAST")
    val praiseUpState get() = getPraisExtendLiveData() as MutableLiveData<BaseUIModel<DetailBaseExtend<Any?>>>
    /**
     * This is the same LiveData as praiseUpState, so an observer of either one receives both up
     * and down results.
     */
    val praiseDownState get() = praiseUpState
    @Suppress("UNCHECKED_CAST")
    val collectionState get() = getJoinLiveData() as MutableLiveData<BaseUIModel<DetailBaseExtend<Any?>>>

    /**
     * 发评论：成功时发出新评论的 id
     */
    fun createNewComment(type: Long, contentId: Long, imagePath: String, content: String) {
        // Loading is emitted first, so the UI can show progress before the save starts.
        viewModelScope.launch(launchContext()) {
            newCommentUiModel.emitUIState(showLoading = true)
            val result = withOnIO { mRepo.saveComment(imagePath, type, contentId, 0L, content) }
            // Null error texts become empty strings. On success, if the result is not a
            // SaveCommentResult, 0L is emitted in place of an id.
            result.checkResult(error = {
                newCommentUiModel.emitUIState(error = it ?: "")
            }, netError = {
                newCommentUiModel.emitUIState(netError = it ?: "")
            }, success = {
                newCommentUiModel.emitUIState(success = (it.result as? SaveCommentResult)?.commentId ?: 0L)
            })
        }
    }

    /**
     * 分享：平台随结果带回
     */
    fun shareContent(type: Long, relateId: Long, ownerId: Long, platform: SharePlatform) {
        getShareExtendInfo(type, relateId, extend = platform)
    }


    /**
     * A single model carries loading and then the checked result, so observers of deleteAlbumState
     * see both in turn.
     */
    fun deleteAlbum(albumId: Long) {
        viewModelScope.launch(launchContext()) {
            albumUpdateUiModel.emitUIState(showLoading = true)
            val result = withOnIO { repo.deleteAlbum(albumId) }
            albumUpdateUiModel.checkResultAndEmitUIState(result)
        }
    }

    /**
     * Each selected photo becomes a binder with id 0L, and a null url becomes an empty image path.
     * If setSelectedPhotos was never called, the result is an empty list.
     */
    fun buildPhotoItems(): List<UgcAlbumItemBinder> {
        val itemList = imageList.map {
            val photo = UgcAlbumItemViewBean(0L, imagePic = it.url ?: "")
            UgcAlbumItemBinder(photo)
        }
        return itemList
    }

    val albumImagesState get() = getAlbumViewUiState()
    val deleteAlbumState get() = getAlbumUpdateUiState()
    val albumInfoState get() = getAlbumInfoUiState()
    val uploadImageState get() = getAlbumItemsUiState()

    fun getAlbumViewUiState(): MutableLiveData<out BaseUIModel<UgcAlbumViewBean>> {
        return albumViewUiState
    }

    fun getAlbumUpdateUiState(): MutableLiveData<out BaseUIModel<AlbumUpdate>> {
        return albumUpdateUiState
    }

    fun getAlbumInfoUiState(): MutableLiveData<out BaseUIModel<AlbumInfo>> {
        return albumInfoUiState
    }

    fun getTitleBar(): LiveData<UgcTitleBarBean> {
        return titleBar
    }

    fun getAlbumItemsUiState(): MutableLiveData<out BaseUIModel<List<UgcAlbumItemBinder>>> {
        return albumItemsUiState
    }


    /**
     * Unlike the other loaders, no loading state is emitted here. Observers get only the final
     * error or success, flagged with loadMore.
     */
    fun getAlbumImages(albumId: Long, userId: Long, isLoadMore: Boolean) {
        viewModelScope.launch(launchContext()) {
            val result = withOnIO {
                val imageTypes = arrayListOf<Long>()
                // Status 1 is always requested. Status 4 is added only when the page belongs to
                // the signed-in user. For example, userId 42 with current user 42 gives [1, 4],
                // and userId -1 gives [1] even if the current id is also -1.
                imageTypes.add(1L)
                val isSelfData =
                    userId == UserManager.instance.getUserId() && userId != -1L
                if (isSelfData) {
                    imageTypes.add(4L)
                }
                repo.loadAlbumImageListData(
                    albumId = albumId,
                    userId = userId,
                    status = imageTypes,
                    isLoadMore = isLoadMore
                )
            }
            result.checkResult(
                error = {
                    albumViewUiModel.emitUIState(error = it)
                },
                netError = {
                    albumViewUiModel.emitUIState(netError = it ?: "")
                },
                success = {
                    albumViewUiModel.emitUIState(success = it, loadMore = isLoadMore)
                }
            )
        }
    }

    fun getAlbumInfo(albumId: Long, userId: Long) {
        viewModelScope.launch(launchContext()) {
            albumInfoUiModel.emitUIState(showLoading = true)
            val result = withOnIO {
                val isSelfData = userId == UserManager.instance.getUserId() && userId != -1L
                repo.loadDetailData(albumId = albumId, self = isSelfData)
            }
            // A noData result is emitted as an error with an empty message, so the screen treats
            // an empty response as a failure.
            result.checkResult(netError = {
                albumInfoUiModel.emitUIState(netError = it ?: "")
            }, error = {
                albumInfoUiModel.emitUIState(error = it ?: "")
            }, noData = {
                albumInfoUiModel.emitUIState(error = "")
            }, success = {
                albumInfoUiModel.emitUIState(success = it)
            })
        }
    }

    /**
     * Must be called for getTitleBar observers to get any value. Each call posts a fresh default
     * bean.
     */
    fun prepare() {
        val titleBarBean = UgcTitleBarBean()
        titleBar.value = titleBarBean
    }

    fun setSelectedPhotos(imageList: List<PhotoInfo>) {
        // Clearing before adding replaces the whole selection instead of appending to it. The
        // elements are copied into the internal list.
        this.imageList.clear()
        this.imageList.addAll(imageList)
    }

    /**
     * The imageList parameter shadows the field, so this uploads exactly what the caller passes,
     * not the list stored by setSelectedPhotos.
     */
    fun uploadImages(albumId: Long, imageList: List<PhotoInfo>) {
        viewModelScope.launch(launchContext()) {
            albumItemsUiModel.emitUIState(showLoading = true)
            val result = withOnIO {
                repo.uploadImageInAlbum(albumId = albumId, imageList = imageList)

            }
            albumItemsUiModel.checkResultAndEmitUIState(result)
        }
    }

}
