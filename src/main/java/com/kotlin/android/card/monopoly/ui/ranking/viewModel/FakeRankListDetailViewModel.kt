/*
 * Loads the detail of one fake ranking list for a rank type and publishes it through uiState as a
 * RankListDetailListViewBean. call runs the repository request and passes the transformed bean to
 * uiModel, whose uiState observers receive it.
 */
package com.kotlin.android.card.monopoly.ui.ranking.viewModel

import androidx.lifecycle.MutableLiveData
import com.kotlin.android.api.base.BinderUIModel
import com.kotlin.android.api.base.call
import com.kotlin.android.app.data.entity.monopoly.FakeRankResult
import com.kotlin.android.card.monopoly.repository.CardMonopolyApiRepository
import com.kotlin.android.card.monopoly.ui.ranking.viewBean.RankListDetailListViewBean
import com.kotlin.android.core.BaseViewModel

class FakeRankListDetailViewModel : BaseViewModel() {
    private val repo by lazy { CardMonopolyApiRepository() }
    private val uiModel = BinderUIModel<List<FakeRankResult>?, RankListDetailListViewBean>()
    val uiState: MutableLiveData<BinderUIModel<List<FakeRankResult>?, RankListDetailListViewBean>> = uiModel.uiState

    fun getFakeRankListDetail(rankType: Long) {
        call(uiModel, true, true,
            request = { repo.getFakeRankDetail(rankType) },
            transform = { RankListDetailListViewBean.buildFromFakeRankResults(rankType, it.orEmpty()) }
        )
    }
}
