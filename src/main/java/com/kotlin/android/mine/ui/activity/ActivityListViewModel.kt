/*
 * Loads the user's activity list one page at a time from MineRepository and publishes each result
 * as a BinderUIModel through uiLiveData. loadActivityList gives the shared call helper the
 * request, the conversion into item binders and the rules for reading the next page stamp and the
 * has-more flag. The uiState object keeps this paging state from one call to the next.
 */
package com.kotlin.android.mine.ui.activity

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.kotlin.android.api.base.BinderUIModel
import com.kotlin.android.api.base.call
import com.kotlin.android.app.data.entity.activity.ActivityList
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.mine.bean.ActivityViewBean
import com.kotlin.android.mine.repoistory.MineRepository
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder

class ActivityListViewModel : BaseViewModel() {

    /**
     * Lazy, so the repository is created only on the first load.
     */
    private val repo by lazy { MineRepository() }

    private val uiState = BinderUIModel<ActivityList, List<ItemBinder<*>>>()

    /**
     * This is the same LiveData instance that uiState holds, which the activity observes.
     */
    val uiLiveData: MutableLiveData<BinderUIModel<ActivityList, List<ItemBinder<*>>>> = uiState.uiState

    fun loadActivityList(context: Context, isRefresh: Boolean) {

        call(
                uiState,
                isRefresh,
                isRefresh,
                request = {
                    repo.getUserActivityList(uiState.pageStamp, uiState.pageSize.toLong())
                },
                transform = { activityList ->
                    ActivityViewBean.create(context, activityList.activities, false)
                },
                pageStamp = { activityList -> activityList.nextStamp },
                hasMore = { activityList ->
                    activityList.hasNext ?: false
                }
        )

    }
}
