/*
 * Loads an article's detail and its recommendations through the repository and publishes each
 * outcome as loading, empty, success, error or network-error states that observers read from
 * detailUiState and recommendUiState. Each load runs in viewModelScope with the repository call
 * wrapped in withOnIO, and the result is then dispatched through checkResult. Title-bar data is
 * built from the creator by bindCreateUser and held in titleBarData, which updateAlbumTitle edits
 * afterwards.
 */
package com.kotlin.android.article.component.item.ui.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.checkResult
import com.kotlin.android.article.component.item.bean.ArticleDetailViewBean
import com.kotlin.android.article.component.item.repository.ArticleDetailRepository
import com.kotlin.android.comment.component.DetailBaseViewModel
import com.kotlin.android.comment.component.bean.UgcCommonBarBean
import com.kotlin.android.ugc.detail.component.bean.UgcTitleBarBean
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import kotlinx.coroutines.launch

class ArticleDetailViewModel : DetailBaseViewModel() {

    private val repo by lazy {
        ArticleDetailRepository()
    }

    /**
     * 标题区数据
     */
    private val titleBarData = MutableLiveData<UgcTitleBarBean>()

    /**
     * 详情uiModel
     */
    private val detailUiModel = BaseUIModel<ArticleDetailViewBean>()
    val detailUiState: MutableLiveData<out BaseUIModel<ArticleDetailViewBean>> = detailUiModel.uiState


    /**
     * 推荐uiModel
     */
    private val recommendUiModel = BaseUIModel<MutableList<MultiTypeBinder<*>>>()
    val recommendUiState: MutableLiveData<out BaseUIModel<MutableList<MultiTypeBinder<*>>>> = recommendUiModel.uiState


    fun getTitleBarData(): LiveData<UgcTitleBarBean> = titleBarData

    /**
     * 获取文章详情信息
     */
    fun loadDetailData(type: Long, contentId: Long, recId: Long) {
        viewModelScope.launch(launchContext()) {
            //加载中
            detailUiModel.emitUIState(showLoading = true)
            // The coroutine waits for the repository call inside withOnIO and then resumes with
            // its result.
            val result = withOnIO {
                // The repository takes contentId before type, the reverse of this method's
                // parameter order.
                repo.loadArticleDetail(contentId, type, recId)
            }
            // A null result emits nothing, so loading stays the last emitted state.
            result?.checkResult(doOnEmpty = {
                //没有数据
                detailUiModel.emitUIState(isEmpty = true)
            }, doOnSuccess = {
                detailUiModel.emitUIState(success = it)
            }, doOnError = {
                //数据不是预期的
                detailUiModel.emitUIState(error = it)
            }, doOnNetError = {
                //网络错误
                detailUiModel.emitUIState(netError = it)
            })
        }
    }

    /**
     * 获取推荐详情
     */
    fun loadRecommendData(articleId: Long,recId: Long) {
        viewModelScope.launch(launchContext()) {
            val result = withOnIO {
                repo.loadRecommendData(articleId, recId)
            }
            // There is no doOnEmpty handler here, so an empty result leaves the recommendation
            // state unchanged; success emits a new mutable copy of the list.
            result?.checkResult(doOnSuccess = {
                recommendUiModel.emitUIState(success = it.toMutableList())
            }, doOnError = {
                recommendUiModel.emitUIState(error = it)
            }, doOnNetError = {
                recommendUiModel.emitUIState(netError = it)
            })
        }
    }

    /**
     * 上报埋点
     */
    fun poplarClick(title: String) {
        // The result is discarded and no UI state is emitted.
        viewModelScope.launch(launchContext()) {
            withOnIO {
                repo.poplarClick(title)
            }
        }
    }

    fun bindCreateUser(createUser: UgcCommonBarBean.CreateUser) {
        // The nickname gets two spaces and a suffix appended, and the unnamed false fills the
        // sixth parameter slot by position.
        titleBarData.value = (createUser.run {
            UgcTitleBarBean(
                userId = userId,
                nickName = "$nikeName  发布的文章",
                avatarUrl = avatarUrl,
                createTime = time,
                hasFollowed = followed,
                false,
                authScore = score,
                authType = authType
            )
        })
    }

    fun updateAlbumTitle(albumTitle: Boolean) {
        // This changes the held bean in place without assigning titleBarData.value, so observers
        // are not re-notified; if bindCreateUser has not run yet, the value is null and nothing
        // changes.
        titleBarData.value?.albumTitle = albumTitle
    }

}
