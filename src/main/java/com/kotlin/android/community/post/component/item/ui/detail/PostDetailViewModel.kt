/*
 * Loads one post's detail, publishes it as UI state for the activity, and builds the title-bar
 * data from the post's author. loadDetail first emits a loading state, runs the repository call
 * through withOnIO, and then emits one of empty, success, error or net error as checkResult
 * decides. bindCreateUser sets the LiveData value synchronously, so it must be called on the main
 * thread, as the activity does after a successful load.
 */
package com.kotlin.android.community.post.component.item.ui.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.checkResult
import com.kotlin.android.comment.component.DetailBaseViewModel
import com.kotlin.android.comment.component.bean.UgcCommonBarBean
import com.kotlin.android.community.post.component.item.repository.PostDetailRepository
import com.kotlin.android.ugc.detail.component.bean.UgcTitleBarBean
import detail.DetailBean
import kotlinx.coroutines.launch

/**
 * 帖子详情：帖子内容与作者标题栏（评论、点赞、收藏等在 [DetailBaseViewModel]）
 */
class PostDetailViewModel : DetailBaseViewModel() {

    /**
     * Created on first use, so the repository exists only once a load starts.
     */
    private val repo by lazy { PostDetailRepository() }

    private val titleBarData = MutableLiveData<UgcTitleBarBean>()

    /**
     * 标题区数据（布局按 albumTitle 切换两个标题栏）
     */
    val titleBar: LiveData<UgcTitleBarBean> get() = titleBarData

    private val detailUIModel = BaseUIModel<DetailBean>()
    /**
     * The activity observes this field directly; it is the same LiveData that detailUIModel emits
     * into.
     */
    val detailUiState: MutableLiveData<out BaseUIModel<DetailBean>> = detailUIModel.uiState

    fun loadDetail(contentId: Long, type: Long, recId: Long) {
        viewModelScope.launch(launchContext()) {
            detailUIModel.emitUIState(showLoading = true)
            // The request runs through withOnIO, and the result is then handled back in the launch
            // context.
            val result = withOnIO { repo.loadDetail(contentId, type, recId) }
            result.checkResult(doOnEmpty = {
                detailUIModel.emitUIState(isEmpty = true)
            }, doOnSuccess = {
                detailUIModel.emitUIState(success = it)
            }, doOnError = {
                detailUIModel.emitUIState(error = it)
            }, doOnNetError = {
                detailUIModel.emitUIState(netError = it)
            })
        }
    }

    fun bindCreateUser(createUser: UgcCommonBarBean.CreateUser, albumTitle: Boolean) {
        titleBarData.value = createUser.run {
            // The field names differ between the two types: nikeName maps to nickName, time to
            // createTime, followed to hasFollowed and score to authScore.
            UgcTitleBarBean(
                userId = userId,
                nickName = nikeName,
                avatarUrl = avatarUrl,
                createTime = time,
                hasFollowed = followed,
                authScore = score,
                authType = authType,
                albumTitle = albumTitle
            )
        }
    }
}
