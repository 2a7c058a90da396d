/*
 * Base view model for shared social actions: want-to-see, like, dislike, vote, share, follow, and
 * joining or leaving a family. Each public action launches a coroutine in viewModelScope, emits a
 * loading state on its own BaseUIModel, runs the matching CommRepository call inside apiCall, then
 * hands the result to checkResultAndEmitUIState. Observers of the paired State field therefore see
 * loading first and then the outcome. The type E is passed to the repository with every action
 * except share, and appears as the second type argument of CommonResultExtend in those results.
 */
package com.kotlin.android.app.api.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.api.repository.CommRepository
import com.kotlin.android.app.data.entity.common.CommBizCodeResult
import com.kotlin.android.app.data.entity.common.CommonResult
import com.kotlin.android.app.data.entity.common.CommonResultExtend
import com.kotlin.android.app.data.entity.common.CommonShare
import com.kotlin.android.app.data.entity.common.WantToSeeResult
import com.kotlin.android.core.BaseViewModel
import kotlinx.coroutines.launch

/**
 * Open so subclasses can fix E and reach mCommRepo, which is protected.
 */
open class CommViewModel<E> : BaseViewModel() {

    /**************************************** 数据仓库 S *************************************/
    protected val mCommRepo: CommRepository by lazy {
        // Created lazily on first access, so a subclass that never triggers an action never builds
        // the repository; after that, one instance serves every action.
        CommRepository()
    }
    /**************************************** 数据仓库 E *************************************/

    /******************************** UI相关-LiveData创建 S ***********************************/

    /**想看电影*/
    private val wantToSeeModel = BaseUIModel<CommonResultExtend<WantToSeeResult, E>>()
    /**
     * The model stays private so only this class emits states, while callers observe its uiState
     * through this property.
     */
    val wantToSeeState: MutableLiveData<out BaseUIModel<CommonResultExtend<WantToSeeResult, E>>> =
            wantToSeeModel.uiState

    /**点赞*/
    private val praiseUpModel = BaseUIModel<CommonResultExtend<CommBizCodeResult, E>>()
    /**
     * Likes and dislikes share the CommBizCodeResult type but use separate models, so a like and a
     * dislike in flight at once each report to their own observers.
     */
    val praiseUpState: MutableLiveData<out BaseUIModel<CommonResultExtend<CommBizCodeResult, E>>> =
            praiseUpModel.uiState

    /**踩*/
    private val praiseDownModel = BaseUIModel<CommonResultExtend<CommBizCodeResult, E>>()
    val praiseDownState: MutableLiveData<out BaseUIModel<CommonResultExtend<CommBizCodeResult, E>>> =
            praiseDownModel.uiState

    /**投票*/
    private val communityVoteModel = BaseUIModel<CommonResultExtend<CommBizCodeResult, E>>()
    /**
     * Vote, like, dislike and follow all report CommBizCodeResult, but each action keeps its own
     * LiveData.
     */
    val communityVoteState: MutableLiveData<out BaseUIModel<CommonResultExtend<CommBizCodeResult, E>>> =
            communityVoteModel.uiState

    /**分享*/
    private val shareInfoModel = BaseUIModel<CommonShare>()
    /**
     * Unlike the other actions, share results are plain CommonShare with no CommonResultExtend
     * wrapper, so no extend value comes back to observers.
     */
    val shareInfoState: MutableLiveData<out BaseUIModel<CommonShare>> = shareInfoModel.uiState

    /**关注*/
    private val followModel = BaseUIModel<CommonResultExtend<CommBizCodeResult, E>>()
    val followState: MutableLiveData<out BaseUIModel<CommonResultExtend<CommBizCodeResult, E>>> =
            followModel.uiState

    /**加入家族*/
    private val joinFamilyModel = BaseUIModel<CommonResultExtend<CommonResult, E>>()
    /**
     * Joining and leaving a family report CommonResult rather than CommBizCodeResult.
     */
    val joinFamilyState: MutableLiveData<out BaseUIModel<CommonResultExtend<CommonResult, E>>> =
            joinFamilyModel.uiState

    /**退出家族*/
    private val outFamilyModel = BaseUIModel<CommonResultExtend<CommonResult, E>>()
    val outFamilyState: MutableLiveData<out BaseUIModel<CommonResultExtend<CommonResult, E>>> =
            outFamilyModel.uiState

    /******************************** UI相关-LiveData创建 E ***********************************/

    /**
     * 更多操作
     *
     * @param type Long
     * @param relateId Long
     * @param secondRelateId Long?
     */
    fun getShareInfo(type: Long, relateId: Long, secondRelateId: Long? = null) {
        // This launch passes no exceptionHandler() context, unlike the family, praise, follow and
        // want-to-see actions.
        viewModelScope.launch {
            // Loading is emitted before the request starts so observers can show progress while
            // apiCall suspends.
            shareInfoModel.emitUIState(showLoading = true)
            val result = apiCall {
                // secondRelateId defaults to null and is forwarded unchanged when a caller omits
                // it.
                mCommRepo.getShareInfo(type, relateId, secondRelateId)
            }
            // The model checks the wrapped result and chooses which state to emit on
            // shareInfoState.
            shareInfoModel.checkResultAndEmitUIState(result)
        }
    }

    /**
     * 加入家族
     * @param id Long
     * @param extend E
     */
    fun joinFamily(id: Long, extend: E) {
        // The coroutine context includes the BaseViewModel's exceptionHandler().
        viewModelScope.launch(exceptionHandler()) {
            joinFamilyModel.emitUIState(showLoading = true)
            val result = apiCall {
                mCommRepo.joinFamily(id, extend)
            }
            // Results reach joinFamilyState only; outFamily uses a separate model, so the two
            // outcomes never mix.
            joinFamilyModel.checkResultAndEmitUIState(result)
        }
    }

    /**
     * 退出家族
     * @param id Long
     * @param extend E
     */
    fun outFamily(id: Long, extend: E) {
        viewModelScope.launch(exceptionHandler()) {
            outFamilyModel.emitUIState(showLoading = true)
            val result = apiCall {
                mCommRepo.outFamily(id, extend)
            }
            outFamilyModel.checkResultAndEmitUIState(result)
        }
    }

    /**
     * 踩
     * @param action Long
     * @param objType Long
     * @param objId Long
     */
    fun praiseDown(action: Long, objType: Long, objId: Long, extend: E) {
        viewModelScope.launch(exceptionHandler()) {
            praiseDownModel.emitUIState(showLoading = true)
            val result = apiCall {
                // The extend value goes to the repository with the request, matching the E slot in
                // praiseDownState's result type.
                mCommRepo.praiseDown(action, objType, objId, extend)
            }
            praiseDownModel.checkResultAndEmitUIState(result)
        }
    }

    /**
     * 点赞
     * @param action Long
     * @param objType Long
     * @param objId Long
     */
    fun praiseUp(action: Long, objType: Long, objId: Long, extend: E) {
        viewModelScope.launch(exceptionHandler()) {
            praiseUpModel.emitUIState(showLoading = true)
            val result = apiCall {
                mCommRepo.praiseUp(action, objType, objId, extend)
            }
            praiseUpModel.checkResultAndEmitUIState(result)
        }
    }

    /**
     * 投票
     * @param objType Long
     * @param objId Long
     * @param voteId Long
     * @param extend E
     */
    fun communityVote(objType: Long, objId: Long, voteId: Long, extend: E) {
        // Like getShareInfo, this launch has no exceptionHandler() in its context.
        viewModelScope.launch {
            communityVoteModel.emitUIState(showLoading = true)
            val result = apiCall {
                mCommRepo.communityVote(objType, objId, voteId, extend)
            }
            communityVoteModel.checkResultAndEmitUIState(result)
        }
    }

    /**
     * 关注
     * @param action Long
     * @param userId Long
     * @param extend E
     */
    fun follow(action: Long, userId: Long, extend: E) {
        viewModelScope.launch(exceptionHandler()) {
            followModel.emitUIState(showLoading = true)
            val result = apiCall {
                // The repository method is followUser, although this action is named follow.
                mCommRepo.followUser(action, userId, extend)
            }
            followModel.checkResultAndEmitUIState(result)
        }
    }

    /**
     * 想看电影/不想看
     * @param movieId Long
     * @param flag Long
     * @param year Long
     * @param extend E
     */
    fun getMovieWantToSee(movieId: Long, flag: Long, year: Long = 0L, extend: E) {
        // year defaults to 0L. Because extend follows that defaulted parameter, a caller who omits
        // year must pass extend by name, e.g. getMovieWantToSee(id, flag, extend = item).
        viewModelScope.launch(exceptionHandler()) {
            wantToSeeModel.emitUIState(showLoading = true)
            val result = apiCall {
                mCommRepo.getMovieWantToSee(movieId, flag, year, extend)
            }
            wantToSeeModel.checkResultAndEmitUIState(result)
        }
    }
}
