/*
 * Drives reviewer authentication by loading the user's reviews and submitting identity data with
 * the chosen review ids. Each action launches a coroutine on main, emits a loading state, runs the
 * repository call on IO, then hands the result to its own BaseUIModel, whose uiState LiveData the
 * screen observes. The two flows share only the lazily built repository.
 */
package com.kotlin.android.mine.ui.authentication.reviewer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.image.PhotoInfo
import com.kotlin.android.app.data.entity.mine.CheckAuthPermission
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.mine.bean.AuthenReviewBean
import com.kotlin.android.mine.repoistory.AuthHomeRepository
import kotlinx.coroutines.launch

/**
 * 影评人认证
 * */
class ReviewerAuthenticationViewModel : BaseViewModel() {

    /**
     * Built on first use, so no repository exists until a request is made.
     */
    private val repo: AuthHomeRepository by lazy {
        AuthHomeRepository()
    }

    //获取用户影评列表
    private val commentListUiModel = BaseUIModel<List<AuthenReviewBean>>()
    val commentListUiState: MutableLiveData<out BaseUIModel<List<AuthenReviewBean>>> =
        commentListUiModel.uiState

    fun getMyLongCommentList() {
        viewModelScope.launch(main) {
            commentListUiModel.emitUIState(showLoading = true)
            val result = withOnIO {
                // Fixed to the first page of 10 reviews, so longer lists are cut off here.
                repo.getMyAuthenticatedReview(1, 10)
            }
            commentListUiModel.checkResultAndEmitUIState(result)
        }
    }

    //提交认证结果
    private val authPermissionUiModel = BaseUIModel<CheckAuthPermission>()
    val authPermissionUiState: MutableLiveData<out BaseUIModel<CheckAuthPermission>> =
        authPermissionUiModel.uiState

    /**
     * 影评人认证
     */
    fun saveAuth(name: String, idCard: String, commentIdList: List<Long>, idCardPhotoInfo: PhotoInfo?) {
        viewModelScope.launch(main) {
            authPermissionUiModel.emitUIState(showLoading = true)
            val result = withOnIO {
                // Only name, idCard, commentIdList and idCardPhotoInfo come from the caller; the
                // literal 2, the empty strings, the empty list and the nulls fill the remaining
                // arguments.
                repo.submitAuth(
                    2, name, "", "", idCard, commentIdList,
                    "",
                    mutableListOf(),
                    idCardPhotoInfo, null, null, null
                )
            }
            authPermissionUiModel.checkResultAndEmitUIState(result)
        }
    }
}
