/*
 * Loads pages of recommended trailers from RecommendRepository through callParallel, using the UI
 * model's page stamp and page size. Each response is converted into a CommHasNextList of
 * TrailerItem, which is published through uiStateLiveData.
 */
package com.kotlin.android.home.ui

import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.callParallel
import com.kotlin.android.app.data.entity.CommHasNextList
import com.kotlin.android.app.data.entity.home.RcmdTrailerList
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.home.repository.RecommendRepository
import com.kotlin.android.home.ui.recommend.bean.TrailerItem

class RcmdTrailerListVIewModel :BaseViewModel(){

    private val repo  by lazy { RecommendRepository() }

    private val uiModel = BaseUIModel<CommHasNextList<TrailerItem>>()
    val uiStateLiveData = uiModel.uiState


    fun loadData(isRefresh: Boolean){
        // Only a refresh can report empty; an empty load-more page is not treated as empty.
        callParallel(uiModel = uiModel, isRefresh = isRefresh,
            block = {
               repo.loadTrailers(uiModel.pageStamp,uiModel.pageSize)
            },
            isEmpty = { if (isRefresh) it.items.isNullOrEmpty() else false },
            hasNext = { it.hasNext },
            stamp = { it.nextStamp },
            combine = {
                val rcmdTrailerList = it[0] as? RcmdTrailerList
                 val dataSource = CommHasNextList(ArrayList<TrailerItem>(), null, false)
                rcmdTrailerList?.let {
                    // Reached only when the first result is a RcmdTrailerList; otherwise the empty
                    // list with hasNext false is returned.
                    dataSource.hasNext = it.hasNext
                    dataSource.nextStamp = it.nextStamp
                    // A null items list leaves the result empty; each raw item is mapped through
                    // TrailerItem.from.
                    it.items?.forEach {
                        dataSource.items?.add(TrailerItem.from(it))
                    }
                }
                dataSource
            }
        )
    }
}
