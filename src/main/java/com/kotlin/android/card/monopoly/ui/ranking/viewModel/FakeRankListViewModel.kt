/*
 * Fetches the overview of every fake ranking list and exposes it through uiState as a list of
 * multi-type binders. getFakeRankList gives call a request, an emptiness test and a transform, and
 * the transform builds the binders with FakeRankListViewBean.createBinders.
 */
package com.kotlin.android.card.monopoly.ui.ranking.viewModel

import androidx.lifecycle.MutableLiveData
import com.kotlin.android.api.base.BinderUIModel
import com.kotlin.android.api.base.call
import com.kotlin.android.app.data.entity.monopoly.FakeRankListResult
import com.kotlin.android.card.monopoly.repository.CardMonopolyApiRepository
import com.kotlin.android.card.monopoly.ui.notNull
import com.kotlin.android.card.monopoly.ui.ranking.viewBean.FakeRankListViewBean
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

class FakeRankListViewModel : BaseViewModel() {
    private val repo by lazy { CardMonopolyApiRepository() }
    /**
     * The first type parameter is the raw response, and the second is the binder list that
     * transform produces.
     */
    private val uiModel = BinderUIModel<FakeRankListResult, List<MultiTypeBinder<*>>>()
    val uiState: MutableLiveData<BinderUIModel<FakeRankListResult, List<MultiTypeBinder<*>>>> = uiModel.uiState

    fun getFakeRankList() {
        call(uiModel, true, true,
            request = { repo.getFakeRankList().notNull() },
            // Empty only when every ranking list is present and empty
            isEmpty = {
                (it.salesRank?.isEmpty() ?: false)
                    && (it.priseRank?.isEmpty() ?: false)
                    && (it.commentRank?.isEmpty() ?: false)
                    && (it.buyerRank?.isEmpty() ?: false)
                    && (it.designerRank?.isEmpty() ?: false)
            },
            transform = {
                FakeRankListViewBean.createBinders(it)
            })
    }
}
