/*
 * Holds the state behind a user's personal page: the profile header, a follow or unfollow action,
 * and a paged want-to-see timeline. Profile and follow requests start on the main dispatcher and
 * emit a loading state. Each then calls the repository inside withIO, clears loading, and routes
 * the result through checkResult into error, netError or success on its own BaseUIModel. The
 * timeline is paged by the shared call helper, which builds each request from timeLineModel's
 * pageStamp and pageSize and turns each page into item binders.
 */
package com.kotlin.android.community.ui.person.center

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.BinderUIModel
import com.kotlin.android.api.base.call
import com.kotlin.android.api.base.checkResult
import com.kotlin.android.app.data.entity.common.CommBizCodeResult
import com.kotlin.android.app.data.entity.community.person.WantSeeInfo
import com.kotlin.android.community.repository.UserHomeRepository
import com.kotlin.android.community.ui.person.bean.UserHomeViewBean
import com.kotlin.android.community.ui.person.bean.WantSeeViewBean
import com.kotlin.android.community.ui.person.binder.PersonTagBinder as TagBinder
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.user.UserSession
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder
import kotlinx.coroutines.launch

class CommunityPersonViewModel : BaseViewModel() {

    companion object {
        /**
         * Action codes passed unchanged to followUserAs its first argument.
         */
        const val ACTION_FOLLOW = 1L
        const val ACTION_UNFOLLOW = 2L
    }

    private val repo: UserHomeRepository by lazy { UserHomeRepository() }

    private val homeUiModel = BaseUIModel<UserHomeViewBean>()
    /**
     * The cast exposes the same uiState object under its concrete LiveData type, so observers see
     * every state that homeUiModel emits.
     */
    val homeUiState: LiveData<BaseUIModel<UserHomeViewBean>> =
        homeUiModel.uiState as LiveData<BaseUIModel<UserHomeViewBean>>

    private val followUiModel = BaseUIModel<CommBizCodeResult>()
    val followUiState = followUiModel.uiState

    val timeLineModel = BinderUIModel<WantSeeInfo, List<ItemBinder<*>>>()

    fun follow(userId: Long, action: Long) {
        // Unlike loadUserHomeInfo, the follow request is started only through the
        // UserSession.afterLogin gate.
        UserSession.afterLogin {
            viewModelScope.launch(mainDispatcher) {
                followUiModel.emitUIState(showLoading = true)
                val result = withIO { repo.followUser(action, userId) }
                // Loading is switched off before checkResult runs, so each outcome is emitted
                // after the loading state has already been cleared.
                followUiModel.emitUIState(showLoading = false)
                checkResult(result,
                    error = { followUiModel.emitUIState(error = it) },
                    netError = { followUiModel.emitUIState(netError = it) },
                    success = { followUiModel.emitUIState(success = it) }
                )
            }
        }
    }

    /**
     * Produces one tag binder per name, in input order; an empty list yields an empty result.
     */
    fun buildTagItems(tagNames: List<String>): List<ItemBinder<*>> = mutableListOf<ItemBinder<*>>().apply {
        tagNames.forEach { name -> add(TagBinder(name)) }
    }

    fun loadTimeLine(isRefresh: Boolean) {
        call(
            timeLineModel,
            false,
            isRefresh,
            isEmpty = { it.items.isEmpty() },
            hasMore = { it.hasNext },
            pageStamp = { it.nextStamp },
            transform = { wantSeeInfo ->
                mutableListOf<ItemBinder<*>>().apply {
                    // isFirst is true only for index 0 on page 1: for example, page 1 index 0
                    // gives true, while page 2 index 0 gives false.
                    wantSeeInfo.items.forEachIndexed { index, movie ->
                        add(
                            WantSeeViewBean.buildWantSeeViewBean(
                                movie,
                                wantSeeInfo.count,
                                isFirst = timeLineModel.pageIndex == 1L && index == 0
                            )
                        )
                    }
                }
            },
            request = { repo.loadTimeLine(timeLineModel.pageStamp, timeLineModel.pageSize) }
        )
    }

    fun loadUserHomeInfo(userId: Long) {
        viewModelScope.launch(mainDispatcher) {
            homeUiModel.emitUIState(showLoading = true)
            val result = withIO { repo.loadData(userId) }
            homeUiModel.emitUIState(showLoading = false)
            checkResult(result,
                error = { homeUiModel.emitUIState(error = it) },
                netError = { homeUiModel.emitUIState(netError = it) },
                success = { homeUiModel.emitUIState(success = it) }
            )
        }
    }
}
