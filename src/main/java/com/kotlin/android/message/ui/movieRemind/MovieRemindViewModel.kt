package com.kotlin.android.message.ui.movieRemind

import androidx.lifecycle.MutableLiveData
import com.kotlin.android.api.base.BinderUIModel
import com.kotlin.android.api.base.call
import com.kotlin.android.app.data.entity.message.MovieRemindListResult
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.message.repository.MessageRepository
import com.kotlin.android.message.ui.movieRemind.viewBean.MovieRemindViewBean
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * 电影提醒列表（按 nextStamp 翻页）
 */
class MovieRemindViewModel : BaseViewModel() {

    private val repository = MessageRepository()

    private val uiState = BinderUIModel<MovieRemindListResult, List<MultiTypeBinder<*>>>()

    fun getUiLiveData(): MutableLiveData<BinderUIModel<MovieRemindListResult, List<MultiTypeBinder<*>>>> = uiState.uiState

    /**
     * @param isRefresh true 加载第一页，false 加载下一页
     */
    fun loadData(isRefresh: Boolean) {
        call(uiState, false, isRefresh,
            isEmpty = { isRefresh && it.items.isNullOrEmpty() },
            hasMore = { it.hasNext ?: false },
            pageStamp = { it.nextStamp },
            transform = { MovieRemindViewBean.toBinders(it) },
            request = { repository.loadMovieRemindList(uiState.pageStamp, uiState.pageSize) })
    }
}
