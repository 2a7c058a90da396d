/*
 * Loads the data for the mine screen: the user detail, the account statistics and the activity
 * list. Each loader hands call three things: its own state holder, a repository request, and a
 * transform that turns the fetched entity into view beans or item binders. Each public LiveData is
 * the uiState of the matching holder, so observers of that field see what call produces for that
 * loader. The loaders share only the repository and keep separate state, so they can be started in
 * any order.
 */
package com.kotlin.android.mine.ui.home

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.kotlin.android.api.base.BinderUIModel
import com.kotlin.android.api.base.call
import com.kotlin.android.app.data.entity.activity.ActivityList
import com.kotlin.android.app.data.entity.mine.AccountStatisticsInfo
import com.kotlin.android.app.data.entity.user.User
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.mine.bean.AccountStatisticsInfoViewBean
import com.kotlin.android.mine.bean.ActivityViewBean
import com.kotlin.android.mine.bean.UserViewBean
import com.kotlin.android.mine.repoistory.MineRepository
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder

class MineVMViewModel : BaseViewModel() {

    /**
     * Created on first use by any of the three loaders and then shared by them.
     */
    private val repo: MineRepository by lazy {
        MineRepository()
    }

    /**
     * 用户信息
     */
    private val userState = BinderUIModel<User, UserViewBean>()
    /**
     * Same object as userState.uiState; observe it for the results of getAccountDetail.
     */
    val userLiveData: MutableLiveData<BinderUIModel<User, UserViewBean>> = userState.uiState

    /**
     * 账户各项统计数据
     */
    private val statisticState = BinderUIModel<AccountStatisticsInfo, AccountStatisticsInfoViewBean>()
    /**
     * Fed by getMineStatisticInfo through statisticState.
     */
    val statisticLiveData: MutableLiveData<BinderUIModel<AccountStatisticsInfo, AccountStatisticsInfoViewBean>> = statisticState.uiState

    /**
     * 活动列表
     */
    private val activityListState = BinderUIModel<ActivityList, List<ItemBinder<*>>>()
    /**
     * Fed by getActivityList; the transformed value is a list of item binders, not view beans.
     */
    val activityListLiveData: MutableLiveData<BinderUIModel<ActivityList, List<ItemBinder<*>>>> = activityListState.uiState

    fun getAccountDetail() {
        call(userState,
            request = { repo.getMineUserDetail() },
            transform = { entity -> UserViewBean.fromUser(entity) }
        )
    }

    /**
     * pageSize goes straight to the repository request, and the context is only used by the
     * transform to build the binders.
     */
    fun getActivityList(context: Context, pageSize: Long) {
        call(activityListState,
            request = { repo.getUserActivityList(pageSize = pageSize) },
            transform = { entity -> ActivityViewBean.buildBinders(context, entity.activities, true) }
        )
    }

    /**
     * The context is only needed by the transform that builds the statistics view bean.
     */
    fun getMineStatisticInfo(context: Context) {
        call(statisticState,
            request = { repo.getMineStatisticInfo() },
            transform = { entity -> AccountStatisticsInfoViewBean.fromInfo(context, entity) }
        )
    }

}
