/*
 * Loads the user's owned medals and the detail of a single medal through MedalRepository. Each
 * request is handed to call together with its own BaseUIModel, whose uiState is exposed as
 * read-only typed LiveData for observers. The view model also turns lists of MedalData.MedalInfos
 * into MedalBinder items, either plain or highlighted, for a multi-type list adapter.
 */
package com.kotlin.android.mine.ui.medal

import androidx.lifecycle.MutableLiveData
import com.kotlin.android.api.ApiResult
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.call
import com.kotlin.android.app.data.entity.community.medal.MedalData
import com.kotlin.android.app.data.entity.community.medal.MedalDetail
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.mine.binder.MedalBinder as MedalInfoBinder
import com.kotlin.android.mine.repoistory.MedalRepository
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder

class MyMedalViewModel : BaseViewModel() {

    /**
     * Created on the first request, so building the view model creates no repository.
     */
    private val repo by lazy {
        MedalRepository()
    }

    // 所拥有的勋章UI状态
    private val medalUiModel = BaseUIModel<MedalData>()
    val medalDataState: MutableLiveData<out BaseUIModel<MedalData>> = medalUiModel.uiState

    // 勋章详情UI状态
    private val medalDetailUiModel = BaseUIModel<MedalDetail>()
    val medalDetailState: MutableLiveData<out BaseUIModel<MedalDetail>> = medalDetailUiModel.uiState


    /**
     * 加载所拥有的勋章数据
     */
    fun getMedalData() {
        // isEmpty is given a lambda that returns false for any result, while getMedalDetail passes
        // no such check. The medal list goes through requestMedalData rather than calling the
        // repository directly.
        call(medalUiModel, isEmpty = { false }) { requestMedalData() }
    }

    /**
     * 加载勋章详情
     */
    fun getMedalDetail(medalId: Long) {
        call(medalDetailUiModel) { repo.getMedalDetail(medalId) }
    }

    /**
     * 请求所拥有的勋章
     */
    private suspend fun requestMedalData(): ApiResult<MedalData> {
        return repo.getMedalData()
    }

    private fun toBinder(
        infos: MedalData.MedalInfos,
        isHighlighted: Boolean
    ): ItemBinder<*> {
        return MedalInfoBinder(infos, isHighlighted)
    }

    /**
     * 普通勋章
     */
    fun toBinders(list: MutableList<MedalData.MedalInfos>?): MutableList<ItemBinder<*>> {

        // A null list gives an empty mutable list rather than null, so callers can add to it or
        // pass it straight on. toHighlightedBinders does the same with the highlighted flag set.
        return list?.map {
            toBinder(it, false)
        }?.toMutableList() ?: mutableListOf()
    }

    /**
     * 高亮勋章
     */
    fun toHighlightedBinders(list: MutableList<MedalData.MedalInfos>?): MutableList<ItemBinder<*>> {
        return list?.map {
            toBinder(it, true)
        }?.toMutableList() ?: mutableListOf()
    }
}
