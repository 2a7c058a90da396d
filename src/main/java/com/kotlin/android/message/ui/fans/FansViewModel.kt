/*
 * Loads the user's fans list page by page, turns each page into list binders, and follows users on
 * behalf of those binders. loadFansList hands paging rules, a transform and the request to call,
 * which drives userListState. The transform builds binders through FansViewBean and gives them a
 * lambda that routes follow actions to the private followUser. followUser reports loading, errors
 * and results through commState, and calls FollowCallback only on success. bindersState is emitted
 * only by resetBinders.
 */
package com.kotlin.android.message.ui.fans

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.BinderUIModel
import com.kotlin.android.api.base.call
import com.kotlin.android.api.base.checkResult
import com.kotlin.android.app.data.entity.common.CommBizCodeResult
import com.kotlin.android.app.data.entity.message.UserFansListResult
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.message.repository.MessageRepository
import com.kotlin.android.message.ui.fans.viewBean.FansViewBean
import com.kotlin.android.message.widget.EmptyStateMarker
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import kotlinx.coroutines.launch

class FansViewModel : BaseViewModel() {

    private val repository = MessageRepository()

    /** 粉丝列表 */
    private val userListState = BinderUIModel<UserFansListResult, List<MultiTypeBinder<*>>>()
    private val userListLiveData: MutableLiveData<BinderUIModel<UserFansListResult, List<MultiTypeBinder<*>>>> =
        userListState.uiState

    private val commState = BaseUIModel<CommBizCodeResult>()

    private val commLiveData = commState.uiState

    private val bindersState = BaseUIModel<MultiTypeBinder<*>>()

    private val bindersLiveData = bindersState.uiState

    /**
     * 关注用户
     * @param action 操作类型
     * @param userId 用户id
     */
    private fun followUser(action: Long, userId: Long, callback: FollowCallback) {
        // Emits true before the request so observers of commLiveData see loading first.
        viewModelScope.launch(launchContext()) {
            // 开始加载
            commState.emitUIState(true)
            // An error goes to the sixth argument of emitUIState, a network error to the seventh,
            // and success data to the ninth. The callback runs only after the success state is
            // emitted.
            checkResult(
                runRequest {
                    repository.followUser(action = action, userId = userId)
                },
                error = {
                    commState.emitUIState(false, false, false, false, false, it)
                },
                netError = {
                    commState.emitUIState(false, false, false, false, false, null, it)
                },
                success = {
                    commState.emitUIState(false, false, false, false, false, null, null, false, it)
                    callback.onFollowed()
                }
            )
        }
    }

    fun getBindersLiveData(): MutableLiveData<out BaseUIModel<MultiTypeBinder<*>>> = bindersLiveData

    fun getUserListLiveData() = userListLiveData

    fun getCommLiveData(): MutableLiveData<out BaseUIModel<CommBizCodeResult>> =
        commLiveData

    fun resetBinders() {
        // Puts an EmptyStateMarker in the same data position that followUser's success uses for
        // its result.
        bindersState.emitUIState(false, false, false, false, false, null, null, false, EmptyStateMarker())
    }

    /**
     * 加载粉丝列表
     * @param isRefresh true加载最新的列表，false加载更多
     */
    fun loadFansList(isRefresh: Boolean) {
        // isRefresh is passed for both boolean flags.
        call(userListState, isRefresh, isRefresh,
            isEmpty = {
                if (isRefresh) {
                    // Only a refresh can report an empty list; a load-more page with no items is
                    // never treated as empty.
                    it.items.isNullOrEmpty()
                } else {
                    false
                }
            },
            hasMore = { result ->
                result.hasNext ?: false
            },
            pageStamp = {
                it.nextStamp
            },
            transform = {
                FansViewBean.toBinders(it) { action, userId, callback ->
                    followUser(action, userId, callback)
                }
            },
            request = {
                repository.loadUserFans(userListState.pageStamp, userListState.pageSize)
            })
    }

    /**
     * onFollowed fires once for each follow request that reaches success.
     */
    interface FollowCallback {
        fun onFollowed()
    }
}
