/*
 * Pages a cached list of local videos into listUiModel, whose uiState is exposed as
 * uiStateLiveData. A refresh configures the shared selection config, runs selectMedia once, stores
 * every result and emits the first page. Later calls slice further pages from that cache.
 * getAllVideoData passes loadVideoPage to call, which applies each result to the UI model.
 */
package com.kotlin.android.publish.component.ui.selectedvideo

import androidx.lifecycle.MutableLiveData
import com.kotlin.android.api.ApiResult
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.call
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.publish.component.widget.selector.LocalMedia
import com.kotlin.android.publish.component.widget.selector.PictureSelectionConfig
import com.kotlin.android.publish.component.widget.selector.selectMedia

class SelectVideoViewModel : BaseViewModel() {

    var listUiModel: BaseUIModel<ArrayList<LocalMedia>> = BaseUIModel()
    val uiStateLiveData: MutableLiveData<out BaseUIModel<ArrayList<LocalMedia>>> = listUiModel.uiState

    private var pageIndex: Int = 0
    private var pageSize: Int = 20

    private var videoList: ArrayList<LocalMedia> = arrayListOf()

    private suspend fun loadVideoPage(isRefresh: Boolean): ApiResult<ArrayList<LocalMedia>> {
        val mediumList = arrayListOf<LocalMedia>()
        // An empty cache also forces a new query, so the first non-refresh call acts like a
        // refresh.
        if (isRefresh || videoList.isEmpty()) {
            pageIndex = 0
            // The shared config instance is changed in place, so these limits remain set for later
            // users of the same instance.
            PictureSelectionConfig.getInstance()?.apply {
                // 视频时长 5分钟
                this.selectMaxDurationSecond = 300
                // 视频最大 50M
                this.selectMaxFileSize = 50 * 1024 * 1024L
                this.mp4 = true
                val medias = selectMedia(this)
                videoList.clear()
                videoList.addAll(medias)
                mediumList.addAll(medias.take(pageSize))
            }
        } else if(pageIndex * pageSize < videoList.size) {
            mediumList.addAll(videoList.subList(pageIndex * pageSize, videoList.size).take(pageSize))
        }
        // Advances after every load, including a refresh, so the next call starts at item 20.
        pageIndex ++
        return ApiResult.Success(mediumList)
    }

    fun getAllVideoData(isRefresh: Boolean) {
        call(
            listUiModel,
            true,
            isRefresh,
            hasMore = {it.isNotEmpty()}
        ) {
            loadVideoPage(isRefresh)
        }
    }
}
