/*
 * Backs the review detail screen. loadReviewDetail fetches a review through ReviewDetailRepository
 * on a background coroutine and publishes each stage of that request into uiState. updateTitleBar
 * separately turns the creator's data into the title bar state. The two LiveData streams do not
 * depend on each other.
 */
package com.kotlin.android.review.component.item.ui.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.checkResult
import com.kotlin.android.comment.component.DetailBaseViewModel
import com.kotlin.android.comment.component.bean.UgcCommonBarBean
import com.kotlin.android.review.component.item.bean.ReviewDetailViewBean
import com.kotlin.android.review.component.item.repository.ReviewDetailRepository
import com.kotlin.android.ugc.detail.component.bean.UgcTitleBarBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReviewDetailViewModel : DetailBaseViewModel(){

    /**
     * Created on first use, so a ViewModel that never loads builds no repository.
     */
    private val repo by lazy { ReviewDetailRepository() }

    private val uiModel = BaseUIModel<ReviewDetailViewBean>()
    private val uiState = uiModel.uiState

    private val titleBar = MutableLiveData<UgcTitleBarBean>()

    fun getUiState(): MutableLiveData<out BaseUIModel<ReviewDetailViewBean>>  = uiState

    fun getTitleBar(): LiveData<UgcTitleBarBean> = titleBar

    /**
     * 加载影评详情
     */
    fun loadReviewDetail(contentId:Long, type:Long ,recId:Long) {
        viewModelScope.launch(Dispatchers.IO) {
            // Emits a state with true as its first argument before the request starts, ahead of
            // any outcome state.
            uiModel.emitUIState(true)
            val result = withOnIO {
                repo.loadReviewDetail(contentId, type , recId, false)
            }
            // checkResult hands the result to the empty, network-error or error handler, or to the
            // trailing block with the loaded bean; each handler emits its matching state.
            checkResult(
                    result,
                    empty = {
                        uiModel.emitUIState(isEmpty = true)
                    },
                    netError = {
                        uiModel.emitUIState(netError = it)
                    },
                    error = {
                        uiModel.emitUIState(error = it)
                    }
                ){
                    uiModel.emitUIState(success = it)
                }
        }
    }

    //更新详情页的 titleBar
    fun updateTitleBar(createUser:UgcCommonBarBean.CreateUser) {
        // Sets value directly, so callers must be on the main thread. The follow button is always
        // shown. The nickname gets two spaces and a suffix: for example, nikeName "Tom" gives "Tom
        // 发布的影评".
        titleBar.value = UgcTitleBarBean(createUser.userId,
            nickName = "${createUser.nikeName}  发布的影评",
            avatarUrl = createUser.avatarUrl,
            createTime = createUser.time,
            hasFollowed = createUser.followed,
            showFollow = true,
            authScore = createUser.score,
            authType = createUser.authType)
    }
}
