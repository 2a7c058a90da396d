/*
 * Backs the live-room share poster screen by loading the room's details and its share information
 * through one lazily created repository. Each request runs in viewModelScope, does the repository
 * call on the IO dispatcher, and passes the result to its own UI model. The screen observes each
 * model's uiState. Only the detail request emits a loading state first. The poster style list is
 * built locally, with no network call.
 */
package com.kotlin.android.live.component.ui.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.common.ShareResultExtend
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.live.component.repository.LiveDetailRepository
import com.kotlin.android.live.component.ui.adapter.LiveSharePosterBinder
import com.kotlin.android.live.component.viewbean.LiveDetailExtraBean
import com.kotlin.android.live.component.viewbean.LiveSharePosterItemViewBean
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

class LiveSharePosterViewModel : BaseViewModel() {

    private val mRepo by lazy {
        LiveDetailRepository()
    }

    /**直播间详情UIModel*/
    private val detailUIModel: BaseUIModel<LiveDetailExtraBean> by lazy {
        BaseUIModel()
    }
    /**
     * Lazy, so every access returns the same state object from the detail UI model for observers
     * to collect.
     */
    val detailUIState by lazy {
        detailUIModel.uiState
    }

    /**获取直播间详情*/
    fun getLiveDetail(liveId: Long, isFromLogin: Boolean) {
        viewModelScope.launch(launchContext()) {
            // Loading is emitted before the IO call, so observers see it before any result.
            detailUIModel.emitUIState(showLoading = true)
            val result = withContext(Dispatchers.IO) {
                mRepo.getLiveDetail(liveId, isFromLogin)
            }
            detailUIModel.checkResultAndEmitUIState(result)
        }
    }

    /**海报分享UI*/
    private val shareExtendUIModel: BaseUIModel<ShareResultExtend<Any>> by lazy {
        BaseUIModel()
    }
    val shareExtendUIState by lazy {
        shareExtendUIModel.uiState
    }

    /**
     * 获取分享信息，如分享码等
     * @param liveId 直播ID
     * @param extend 额外参数相关
     */
    fun getShareInfo(liveId: Long, extend: Any) {
        viewModelScope.launch(launchContext()) {
            val result = withContext(Dispatchers.IO) {
                mRepo.getShareInfo(liveId, extend)
            }
            // No loading state is emitted here, unlike getLiveDetail, so the screen gets only the
            // checked result.
            shareExtendUIModel.checkResultAndEmitUIState(result)
        }
    }

    /**
     * 获取海报样式数据,相对写死
     */
    fun buildPosterItems(): MutableList<MultiTypeBinder<*>> {
        // Each call returns a new mutable list of five binders, with style numbers 1 to 5 in
        // order, so the poster order matches the insertion order.
        val items = mutableListOf<MultiTypeBinder<*>>()
        items.add(LiveSharePosterBinder(LiveSharePosterItemViewBean(1)))
        items.add(LiveSharePosterBinder(LiveSharePosterItemViewBean(2)))
        items.add(LiveSharePosterBinder(LiveSharePosterItemViewBean(3)))
        items.add(LiveSharePosterBinder(LiveSharePosterItemViewBean(4)))
        items.add(LiveSharePosterBinder(LiveSharePosterItemViewBean(5)))
        return items
    }
}
